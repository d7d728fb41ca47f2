/*
 * Subclasses SectionedRecyclerAdapter with four items and two section headers, then calls the
 * payload overload of onBindViewHolder for one row. It checks that bindMyViewHolder receives the
 * item's own index, the same index a full bind of that row would use, rather than the adapter
 * position.
 */
package com.obdezo.gc1112.free.core.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A partial update of a row binds the same item as a full bind of that row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SectionedRecyclerAdapterTest {

    @Test
    fun aPayloadBindBindsTheRowsItem() {
        val bound = mutableListOf<Int>()
        // Rows: 0 section A, 1 "a", 2 "b", 3 section B, 4 "c", 5 "d".
        val adapter = object : SectionedRecyclerAdapter<RecyclerView.ViewHolder, String>(
            ApplicationProvider.getApplicationContext(), listOf("a", "b", "c", "d"), null) {
            // Records the position it is given, so the test can see which item the adapter
            // resolved.
            override fun bindMyViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                bound.add(position)
            }
            // Sections start at item 0 and item 2. Each header takes one row ahead of its items,
            // which gives the row layout in the comment above.
            override fun getMySections(headerOffset: Int) =
                arrayOf(SectionedRecyclerAdapter.Section(0, "A"), SectionedRecyclerAdapter.Section(2, "B"))
            override fun getMyItemId(position: Int) = position.toLong()
            override fun getMyItemCount() = 4
            override fun createMyViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(View(parent.context)) {}
        }
        val holder = object : RecyclerView.ViewHolder(View(ApplicationProvider.getApplicationContext())) {}

        // Row 4 comes after two headers, so it maps to item 4 − 2 = 2 ("c"). The non-empty payload
        // list selects the partial-update overload.
        adapter.onBindViewHolder(holder, 4, mutableListOf<Any>("changed"))

        assertEquals(listOf(2), bound)
    }
}
