/*
 * Unbound constructor reference that builds a TicketsHeaderHolder from a parent ViewGroup; the
 * overrides report the constructor name, owning class and JVM signature, and invoke just calls the
 * constructor.
 */
package com.belrelia.sdk.ui.content.tickets.transfer

import android.view.ViewGroup
import kotlin.jvm.internal.FunctionReference

private object TicketsHeaderHolderConstructor : FunctionReference(1), Function1<ViewGroup, TransferFlashTicketsFragment.TicketsHeaderHolder> {

    override fun getName() = "<init>"

    override fun getOwner() = TransferFlashTicketsFragment.TicketsHeaderHolder::class

    override fun getSignature() = "<init>(Landroid/view/ViewGroup;)V"

    override fun invoke(p1: ViewGroup) = TransferFlashTicketsFragment.TicketsHeaderHolder(p1)

}
