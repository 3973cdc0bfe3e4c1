// Stand-in for Flipboard's bottomsheet-commons MenuSheetView (not served): a titled list of a
// menu's items that reports the tapped item.
package com.flipboard.bottomsheet.commons;

import android.content.Context;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuSheetView extends LinearLayout {
    public enum MenuType { LIST }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    private final Menu menu;
    private final OnMenuItemClickListener listener;

    public MenuSheetView(Context context, MenuType menuType, CharSequence title, OnMenuItemClickListener listener) {
        super(context);
        this.menu = new MenuBuilder(context);
        this.listener = listener;
        setOrientation(VERTICAL);
        TypedValue background = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true)) setBackgroundColor(background.data);
        TextView titleView = row(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(titleView);
    }

    public void inflateMenu(int menuRes) {
        new MenuInflater(getContext()).inflate(menuRes, menu);
        updateMenu();
    }

    public void updateMenu() {
        removeViews(1, getChildCount() - 1);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) continue;
            TextView itemView = row(item.getTitle());
            itemView.setOnClickListener(v -> listener.onMenuItemClick(item));
            addView(itemView);
        }
    }

    private TextView row(CharSequence text) {
        TextView view = new TextView(getContext());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        return view;
    }
}
