/*
 * Stand-in for RecyclerView's GapWorker.Task (one prefetch task), which RecyclerView keeps
 * package-private: the fields SortComparator's default kind orders tasks by.
 */
package app.widget;

import androidx.recyclerview.widget.RecyclerView;

public final class PrefetchTask {
    public boolean immediate;
    public int velocity;
    public int distance;
    public RecyclerView view;
}
