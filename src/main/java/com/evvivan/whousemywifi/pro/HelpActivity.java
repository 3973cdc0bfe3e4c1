/*
 * Shows a help screen with three expandable solution sections and a button that opens
 * RouterPasswordActivity. onClick switches on the clicked view's id. A section id flips that
 * section's content layout between VISIBLE and GONE, then updateIcon sets the section's arrow from
 * the new visibility. Views are fetched through _$_findCachedViewById, which keeps a HashMap from
 * id to view, so onCreate must inflate activity_help before any lookup. The toolbar serves as the
 * action bar, and its home button goes back.
 */
package com.evvivan.whousemywifi.pro;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evvivan.whousemywifi.networkscanner.pro.R;

import java.util.HashMap;

import unnamed.Checks;

public final class HelpActivity extends AppCompatActivity {
    /**
     * Created on the first cached lookup and never cleared in this class; keys are boxed view ids.
     */
    private HashMap _$_findViewCache;

    /**
     * An expanded (VISIBLE) section shows the up arrow. INVISIBLE or GONE shows the down arrow.
     */
    private final void updateIcon(ImageView view, int visibility) {
        view.setImageResource(visibility == View.VISIBLE ? R.drawable.ic_arrow_drop_up : R.drawable.ic_arrow_drop_down);
    }

    public View _$_findCachedViewById(int id) {
        // A hit returns the stored view, and a miss calls findViewById and stores the result, so
        // looking up layout1 twice costs one findViewById. A null result is stored too, but get
        // then returns null again, so that id is searched on every call.
        if (this._$_findViewCache == null) this._$_findViewCache = new HashMap();
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
          view = findViewById(id);
          this._$_findViewCache.put(id, view);
        }
        return view;
    }

    public final void onClick(View view) {
        LinearLayout layout1;
        LinearLayout layout2;
        LinearLayout layout3;
        Checks.checkParameterNotNull(view, "v");
        // Ids not listed in these cases fall through with no effect.
        switch (view.getId()) {
        case R.id.layoutSolution1:
            layout1 = (LinearLayout) this._$_findCachedViewById(ViewIds.layout1);
            Checks.checkValueNotNull(layout1, "layout1");
            // A section hidden as either GONE or INVISIBLE becomes VISIBLE.
            if (layout1.getVisibility() == View.VISIBLE) {
                LinearLayout layout11 = (LinearLayout) this._$_findCachedViewById(ViewIds.layout1);
                Checks.checkValueNotNull(layout11, "layout1");
                layout11.setVisibility(View.GONE);
            } else {
                LinearLayout layout11 = (LinearLayout) this._$_findCachedViewById(ViewIds.layout1);
                Checks.checkValueNotNull(layout11, "layout1");
                layout11.setVisibility(View.VISIBLE);
            }
            // The icon is set after the toggle, from the layout's new state: a section that was
            // VISIBLE is now GONE, so the down arrow is shown. The repeated lookups are served
            // from the cache.
            ImageView ivIcon1 = (ImageView) this._$_findCachedViewById(ViewIds.ivIcon1);
            Checks.checkValueNotNull(ivIcon1, "ivIcon1");
            layout1 = (LinearLayout) this._$_findCachedViewById(ViewIds.layout1);
            Checks.checkValueNotNull(layout1, "layout1");
            updateIcon(ivIcon1, layout1.getVisibility());
            break;
        // Same toggle and icon update as the first section, using layout2 and ivIcon2.
        case R.id.layoutSolution2:
            layout2 = (LinearLayout) this._$_findCachedViewById(ViewIds.layout2);
            Checks.checkValueNotNull(layout2, "layout2");
            if (layout2.getVisibility() == View.VISIBLE) {
                LinearLayout layout21 = (LinearLayout) this._$_findCachedViewById(ViewIds.layout2);
                Checks.checkValueNotNull(layout21, "layout2");
                layout21.setVisibility(View.GONE);
            } else {
                LinearLayout layout21 = (LinearLayout) this._$_findCachedViewById(ViewIds.layout2);
                Checks.checkValueNotNull(layout21, "layout2");
                layout21.setVisibility(View.VISIBLE);
            }
            ImageView ivIcon2 = (ImageView) this._$_findCachedViewById(ViewIds.ivIcon2);
            Checks.checkValueNotNull(ivIcon2, "ivIcon2");
            layout2 = (LinearLayout) this._$_findCachedViewById(ViewIds.layout2);
            Checks.checkValueNotNull(layout2, "layout2");
            updateIcon(ivIcon2, layout2.getVisibility());
            break;
        // Same toggle and icon update again, using layout3 and ivIcon3.
        case R.id.layoutSolution3:
            layout3 = (LinearLayout) this._$_findCachedViewById(ViewIds.layout3);
            Checks.checkValueNotNull(layout3, "layout3");
            if (layout3.getVisibility() == View.VISIBLE) {
                LinearLayout layout31 = (LinearLayout) this._$_findCachedViewById(ViewIds.layout3);
                Checks.checkValueNotNull(layout31, "layout3");
                layout31.setVisibility(View.GONE);
            } else {
                LinearLayout layout31 = (LinearLayout) this._$_findCachedViewById(ViewIds.layout3);
                Checks.checkValueNotNull(layout31, "layout3");
                layout31.setVisibility(View.VISIBLE);
            }
            ImageView ivIcon3 = (ImageView) this._$_findCachedViewById(ViewIds.ivIcon3);
            Checks.checkValueNotNull(ivIcon3, "ivIcon3");
            layout3 = (LinearLayout) this._$_findCachedViewById(ViewIds.layout3);
            Checks.checkValueNotNull(layout3, "layout3");
            updateIcon(ivIcon3, layout3.getVisibility());
            break;
        // Opens RouterPasswordActivity with an explicit intent without finishing, so this screen
        // stays on the back stack.
        case R.id.btnSolution1:
            startActivity(new Intent(this, RouterPasswordActivity.class));
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // The toolbar becomes the support action bar before it is read back; the up arrow is skipped
        // when that read returns null.
        setSupportActionBar((Toolbar) this._$_findCachedViewById(ViewIds.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        TextView tvSolution1c = (TextView) this._$_findCachedViewById(ViewIds.tvSolution1c);
        Checks.checkValueNotNull(tvSolution1c, "tvSolution1c");
        // The summary string takes the app name as its format argument.
        tvSolution1c.setText(getString(R.string.txt_solution_1_summary_c, getString(R.string.app_name)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Checks.checkParameterNotNull(item, "item");
        // Only the home item is handled here: it acts like the back key and returns true to mark
        // the item consumed, while every other item goes to super.
        if (item.getItemId() != android.R.id.home)
            return super.onOptionsItemSelected(item);
        onBackPressed();
        return true;
    }

}
