package com.dranotix.tickets.event_tickets

import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson

class SelectOrdersRepositoryImpl(val sharedPreferences: SharedPreferences) : SelectOrdersRepository {

    companion object {
        const val ORDERS_PREFS_KEY = "ORDERS_PREFS_KEY"
    }

    private val editor = lazy { sharedPreferences.edit() }
    private val gson: Lazy<Gson> = lazy { Gson() }

    /**
     * Orders are written under "ORDERS_PREFS_TAG", not ORDERS_PREFS_KEY; getOrders reads the same
     * literal, so both must change together.
     */
    override fun saveOrders(orders: List<OrderData>) {
        editor.value.putString(
            "ORDERS_PREFS_TAG",
            gson.value.toJson(orders)
        )
        // commit() writes synchronously, so a getOrders call right after this sees the saved list.
        editor.value.commit()
    }

    override fun getOrders(): List<OrderData> {
        val type = object : TypeToken<List<OrderData>>() {}.type
        // With nothing stored the default "" is parsed, and Gson yields null for empty input, so
        // an empty list is returned then.
        return gson.value.fromJson(sharedPreferences.getString("ORDERS_PREFS_TAG", ""), type) ?: emptyList()
    }
}
