// Stand-in for Flipboard's bottomsheet library (not served): shows one sheet view at the bottom
// over the content and tells its listeners each change of the sheet's state.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetLayout extends FrameLayout {
    public enum State { HIDDEN, PEEKED }

    public interface OnSheetStateChangeListener {
        void onSheetStateChanged(State state);
    }

    private final List<OnSheetStateChangeListener> listeners = new ArrayList<>();
    private View sheetView;
    private State state = State.HIDDEN;

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnSheetStateChangeListener(OnSheetStateChangeListener listener) {
        listeners.add(listener);
    }

    public void showWithSheetView(View view) {
        if (sheetView != null) removeView(sheetView);
        sheetView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setState(State.PEEKED);
    }

    public void dismissSheet() {
        if (sheetView == null) return;
        removeView(sheetView);
        sheetView = null;
        setState(State.HIDDEN);
    }

    public boolean isSheetShowing() { return state != State.HIDDEN; }

    public View getSheetView() { return sheetView; }

    private void setState(State newState) {
        state = newState;
        for (OnSheetStateChangeListener listener : listeners) listener.onSheetStateChanged(newState);
    }
}
