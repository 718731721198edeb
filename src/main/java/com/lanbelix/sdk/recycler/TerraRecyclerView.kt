package com.lanbelix.sdk.recycler

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * A vertical list whose adapter is a [ListDelegationAdapter]: configure it once, then hand it the
 * items to show.
 */
class TerraRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context)
    }

    fun configure(listAdapter: Adapter<*>) {
        adapter = listAdapter
    }

    /** Whether the rows are revealed, or dimmed while they are not final. */
    enum class State { SHOWN, HIDDEN }

    fun setState(state: State) {
        alpha = if (state == State.SHOWN) 1f else 0.4f
    }

    @SuppressLint("NotifyDataSetChanged")
    @Suppress("UNCHECKED_CAST")
    fun setItems(items: List<Any>) {
        // Before an adapter is configured there is nothing to show them in.
        val listAdapter = adapter as? ListDelegationAdapter<List<Any>> ?: return
        listAdapter.items = items
        listAdapter.notifyDataSetChanged()
    }
}
