// Stand-in for com.yarolegovich:discrete-scrollview, which no registry here serves: a horizontal
// RecyclerView that snaps one item to the centre and reports which item is current.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.util.AttributeSet;
import android.view.View;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    private final LinearLayoutManager layoutManager;
    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener> scrollStateListeners = new ArrayList<>();
    private SnapHelper snapHelper;
    private DiscreteScrollItemTransformer itemTransformer;
    private int transitionTimeMillis = 150;
    private int currentItem;
    private int pendingItem = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub uses a plain LinearLayoutManager with a snap helper, while the library lays
        // items out with its own layout manager.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setSlideOnFling(false);
    }

    /**
     * With true a fling may pass several items before one snaps; with false it moves one item.
     */
    public void setSlideOnFling(boolean slideOnFling) {
        if (snapHelper != null) {
            snapHelper.attachToRecyclerView(null);
        }
        snapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public void setItemTransitionTimeMillis(int millis) {
        transitionTimeMillis = millis;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        applyTransformer();
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        itemChangedListeners.add(listener);
    }

    public void addScrollStateChangeListener(ScrollStateChangeListener<?> listener) {
        scrollStateListeners.add(listener);
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        pendingItem = position;
    }

    /**
     * An item scrolled to directly is reported once it is laid out, so that its holder exists.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyTransformer();
        if (pendingItem != NO_POSITION) {
            int position = pendingItem;
            pendingItem = NO_POSITION;
            // After this layout pass, so that listeners may change other views.
            post(() -> changeCurrentItem(position));
        }
    }

    @Override
    public void smoothScrollToPosition(int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected int calculateTimeForScrolling(int dx) {
                return Math.min(transitionTimeMillis, super.calculateTimeForScrolling(dx));
            }
        };
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            View snapView = snapHelper.findSnapView(layoutManager);
            if (snapView == null) {
                return;
            }
            int position = getChildAdapterPosition(snapView);
            ViewHolder holder = getChildViewHolder(snapView);
            for (ScrollStateChangeListener listener : scrollStateListeners) {
                listener.onScrollEnd(holder, position);
            }
            changeCurrentItem(position);
        } else {
            ViewHolder holder = findViewHolderForAdapterPosition(currentItem);
            if (holder != null) {
                for (ScrollStateChangeListener listener : scrollStateListeners) {
                    listener.onScrollStart(holder, currentItem);
                }
            }
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyTransformer();
        if (dx == 0 || getChildCount() == 0) {
            return;
        }
        int newIndex = currentItem + (dx > 0 ? 1 : -1);
        View current = layoutManager.findViewByPosition(currentItem);
        float progress = current == null ? 1f
                : Math.min(1f, Math.abs(centerOffset(current)) / (float) current.getWidth());
        for (ScrollStateChangeListener listener : scrollStateListeners) {
            listener.onScroll(dx > 0 ? -progress : progress, currentItem, newIndex,
                    findViewHolderForAdapterPosition(currentItem), findViewHolderForAdapterPosition(newIndex));
        }
    }

    private void changeCurrentItem(int position) {
        if (position == NO_POSITION) {
            return;
        }
        currentItem = position;
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        for (OnItemChangedListener listener : itemChangedListeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    private float centerOffset(View child) {
        return (child.getLeft() + child.getRight()) / 2f - getWidth() / 2f;
    }

    /**
     * Hands each item its place: 0 at the centre, -1 and 1 one item width to either side.
     */
    private void applyTransformer() {
        if (itemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float position = child.getWidth() == 0 ? 0 : centerOffset(child) / child.getWidth();
            itemTransformer.transformItem(child, Math.max(-1f, Math.min(1f, position)));
        }
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentIndex, int newIndex,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }
}
