// Stand-in for AndroidX RecyclerView: a ViewGroup that shows one item view per adapter row, laid
// out in the columns of its layout manager, with the short member names the app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {

    /** The item touch listeners; every touch event reaches each of them. */
    public final ArrayList<o> q = new ArrayList<>();
    private Adapter adapter;
    private int spanCount = 1;
    private o intercepting;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        spanCount = layoutManager.spanCount;
        requestLayout();
    }

    /**
     * Empty: the animator is ignored, whereas RecyclerView runs it when items change.
     */
    public void setItemAnimator(DefaultItemAnimator animator) {
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        // Unlike RecyclerView, every row gets its own holder right away, always with view type 0,
        // and no view is recycled; changed data shows only after setAdapter is called again.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            holder.position = position;
            LayoutParams params = (LayoutParams) holder.itemView.getLayoutParams();
            params = params != null ? params : generateDefaultLayoutParams();
            params.holder = holder;
            addView(holder.itemView, params);
        }
    }

    public void addOnItemTouchListener(o listener) {
        q.add(listener);
    }

    /** findChildViewUnder: the item view under a point, or null. */
    public View C(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    /** getChildViewHolder: the holder of an item view of a RecyclerView. */
    public static ViewHolder L(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof LayoutParams ? ((LayoutParams) params).holder : null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (intercepting != null) {
            intercepting.b(this, event);
        } else {
            for (o listener : q) {
                // Every listener's a() runs, even after one has intercepted; RecyclerView stops at
                // the first listener that intercepts.
                if (listener.a(this, event) && intercepting == null) {
                    intercepting = listener;
                }
            }
            if (intercepting == null) {
                super.dispatchTouchEvent(event);
            }
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            intercepting = null;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int columnWidth = width / spanCount;
        int height = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childHeight = child.getLayoutParams().height;
            child.measure(MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY), childHeight >= 0
                    ? MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (i % spanCount == spanCount - 1 || i == getChildCount() - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columnWidth = getMeasuredWidth() / spanCount;
        int top = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = (i % spanCount) * columnWidth;
            // All rows are laid out, none scrolls out of view, and item margins are not applied,
            // unlike RecyclerView.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (i % spanCount == spanCount - 1) {
                top += rowHeight;
                rowHeight = 0;
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params.width, params.height);
    }

    /** An item view's place, with the holder that bound it. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder holder;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** getAdapterPosition: -1 when the holder shows no row. */
        public final int e() {
            return position;
        }
    }

    /** OnItemTouchListener */
    public interface o {
        /** onInterceptTouchEvent */
        boolean a(RecyclerView view, MotionEvent event);

        /** onTouchEvent */
        void b(RecyclerView view, MotionEvent event);

        /** onRequestDisallowInterceptTouchEvent */
        void c(boolean disallowIntercept);
    }
}
