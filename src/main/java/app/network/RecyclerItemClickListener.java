/*
 * Turns touches on a RecyclerView into item click and long-click callbacks that carry the item's
 * position. Events reaching a are passed to a GestureDetector. A single tap reports a click there,
 * while a long press is reported from the detector's own callback. The position is holder.e(), or
 * -1 when L finds no holder for the touched view.
 */
package app.network;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.o {

    /**
     * May be null; then neither clicks nor long presses are reported.
     */
    public ItemClickListener listener;
    public GestureDetector gestureDetector;

    @Override
    public boolean a(RecyclerView view, MotionEvent e) {
        View childView = view.C(e.getX(), e.getY());
        // onTouchEvent returns true for the up event of a single tap, because onSingleTapUp below
        // returns true. Only then is a click reported.
        if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
            RecyclerView.ViewHolder holder = RecyclerView.L(childView);
            listener.onItemClick(childView, holder != null ? holder.e() : -1);
        }
        return false;
    }

    @Override
    public void b(RecyclerView view, MotionEvent motionEvent) {

    }

    @Override
    public void c(boolean disallowIntercept) {

    }

    /**
     * The recyclerView parameter is used only inside the long-press callback, to find the child
     * under the press.
     */
    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, final ItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                // Returning true is what makes a reach its click branch.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // A long press is detected by the detector's timing rather than in a, so the child
                // is looked up again at the press coordinates.
                View childView = recyclerView.C(e.getX(), e.getY());

                if (childView != null && listener != null) {
                    RecyclerView.ViewHolder holder = RecyclerView.L(childView);
                    listener.onItemLongClick(childView, holder != null ? holder.e() : -1);
                }
            }
        });

    }

    /**
     * Both callbacks get -1 as the position when no view holder is found for the touched view.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
