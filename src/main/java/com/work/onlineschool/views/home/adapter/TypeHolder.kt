/*
 * Plain ViewHolder holding an inflated item view, used by IndexSelectAdapter.
 */
package com.work.onlineschool.views.home.adapter

import android.support.v7.widget.RecyclerView
import android.view.View

class TypeHolder (view: View) : RecyclerView.ViewHolder(view)
