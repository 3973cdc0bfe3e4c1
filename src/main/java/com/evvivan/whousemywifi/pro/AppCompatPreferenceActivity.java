/*
 * Makes a framework PreferenceActivity pass its content-view, menu, title, configuration and
 * lifecycle calls to an AppCompatDelegate bound to the activity. Every override gets the delegate
 * through getDelegate2, which reads it from delegate$delegate. That holder's supplier,
 * DelegateProvider, builds the delegate with AppCompatDelegate.create. In onCreate the delegate is
 * called before super.onCreate, while the other lifecycle hooks call super first. The
 * content-view, menu-inflater and invalidate overrides never call super at all.
 */
package com.evvivan.whousemywifi.pro;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;

import unnamed.Checks;
import unnamed.FunctionBase;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.Property;
import unnamed.PropertyReference;
import unnamed.ReflectionRegistry;
import unnamed.ValueSupplier;

public abstract class AppCompatPreferenceActivity extends PreferenceActivity {
    /**
     * One-element table holding the PropertyReference for delegate, filled and registered with
     * ReflectionRegistry by the static initializer when the class loads.
     */
    static final Property[] delegatedProperties;
    private final LazyValue delegate$delegate = LazyFactory.create(new DelegateProvider());

    static {
        Property[] properties = new Property[1];
        PropertyReference delegateProperty = new PropertyReference(ReflectionRegistry.classOf(AppCompatPreferenceActivity.class), "delegate",
                "getDelegate()Landroidx/appcompat/app/AppCompatDelegate;");
        ReflectionRegistry.registerProperty(delegateProperty);
        properties[0] = delegateProperty;
        delegatedProperties = properties;
    }

    /**
     * Supplier handed to LazyFactory.create; invoke binds a new delegate to the enclosing activity
     * and passes a null callback.
     */
    private final class DelegateProvider
            extends FunctionBase<AppCompatDelegate>
            implements ValueSupplier<AppCompatDelegate> {
        DelegateProvider() {
            super(0);
        }

        @Override
        public final AppCompatDelegate invoke() {
            return AppCompatDelegate.create(AppCompatPreferenceActivity.this, null);
        }
    }

    public AppCompatPreferenceActivity() {
    }

    /**
     * Each override below reaches the delegate through this method rather than through a plain
     * field; the holder's value is cast to AppCompatDelegate.
     */
    private final AppCompatDelegate getDelegate2() {
        LazyValue lazy = delegate$delegate;
        Property property = delegatedProperties[0];
        return (AppCompatDelegate) lazy.getValue();
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        Checks.checkParameterNotNull(view, "view");
        Checks.checkParameterNotNull(params, "params");
        getDelegate2().a(view, params);
    }

    @Override
    public MenuInflater getMenuInflater() {
        MenuInflater inflater = getDelegate2().c();
        Checks.checkValueNotNull(inflater, "delegate.menuInflater");
        return inflater;
    }

    @Override
    public void invalidateOptionsMenu() {
        getDelegate2().f();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Checks.checkParameterNotNull(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        getDelegate2().onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Both delegate calls come before super.onCreate and receive the same saved-state bundle
        // that super gets; every other lifecycle override here calls super first.
        getDelegate2().e();
        getDelegate2().a(bundle);
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDelegate2().g();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        getDelegate2().b(bundle);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        getDelegate2().h();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getDelegate2().j();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        Checks.checkParameterNotNull(title, "title");
        super.onTitleChanged(title, color);
        // The delegate gets the title only after the framework has handled it, and the color
        // argument is not passed on.
        getDelegate2().setTitle(title);
    }

    @Override
    public void setContentView(int layoutResId) {
        getDelegate2().c(layoutResId);
    }

    @Override
    public void setContentView(View view) {
        Checks.checkParameterNotNull(view, "view");
        getDelegate2().a(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        Checks.checkParameterNotNull(view, "view");
        Checks.checkParameterNotNull(params, "params");
        getDelegate2().b(view, params);
    }
}
