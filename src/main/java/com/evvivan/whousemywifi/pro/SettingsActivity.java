/*
 * Hosts a settings screen: the activity inflates settings_activity, places a new SettingsFragment
 * in the settings container and turns on the up arrow. The fragment loads the preferences XML,
 * gives the feedback, version and open_source entries their behaviour, and caches the default
 * SharedPreferences for later checks. While resumed it listens for preference changes and keeps
 * the CIDR prefix length between 0 and 32. When the stored value is out of range or not a number,
 * it shows a toast and writes the default back. Registration in onResume and removal in onPause
 * mark out the listening period.
 */
package com.evvivan.whousemywifi.pro;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.evvivan.whousemywifi.networkscanner.pro.R;

import java.util.HashMap;

import unnamed.Checks;
import unnamed.LibraryAttribution;
import unnamed.LicenseKind;
import unnamed.LicensesPresenter;
import unnamed.PrefKeys;

public final class SettingsActivity extends AppCompatActivity {

    public static final class SettingsFragment
            extends PreferenceFragmentCompat
            implements SharedPreferences.OnSharedPreferenceChangeListener {
        /**
         * Default SharedPreferences, set in onCreatePreferences; every later read checks it for
         * null, so nothing is validated or written before that runs.
         */
        private SharedPreferences preferences;
        private final String tag = "SettingsActivity";

        public SettingsFragment() {
        }

        /**
         * Builds a mailto SENDTO intent whose subject is Feedback, then the package name, the
         * fixed version 1.1.0, and the brand, model, device name and OS release in parentheses.
         */
        private final void sendFeedback() {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:feedback@mail.example"));
            intent.putExtra(Intent.EXTRA_EMAIL, "feedback@mail.example");
            Activity activity = getActivity();
            // When the fragment has no activity, the package name part of the subject becomes the
            // text null.
            intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback " + (activity != null ? activity.getPackageName() : null) + " 1.1.0" + " (" + Build.BRAND + ' ' + Build.MODEL + ' ' + Build.DEVICE + ' ' + Build.VERSION.RELEASE + ')');
            activity = getActivity();
            // The chooser starts only when some installed activity can handle the intent;
            // otherwise the click does nothing visible.
            if (intent.resolveActivity(activity != null ? activity.getPackageManager() : null) != null) {
                startActivity(Intent.createChooser(intent, "Send feedback"));
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            _$_clearFindViewByIdCache();
        }

        @Override
        public void onPause() {
            super.onPause();
            Preference preference = getPreferenceScreen();
            Checks.checkValueNotNull(preference, "preferenceScreen");
            preference.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onResume() {
            super.onResume();
            Preference preference = getPreferenceScreen();
            Checks.checkValueNotNull(preference, "preferenceScreen");
            // Registration here and removal in onPause must stay paired, or the listener would be
            // added twice or left attached after onPause.
            preference.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // Inflates the preference tree from R.xml.preferences, starting at rootKey when one is
            // given.
            setPreferencesFromResource(R.xml.preferences, rootKey);
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            Checks.checkValueNotNull(sharedPreferences, "PreferenceManager.getDef\u2026aredPreferences(activity)");
            this.preferences = sharedPreferences;
            // Each findPreference may return null when the key is absent from the XML, and that
            // entry is then simply left unwired.
            Preference feedbackPreference = findPreference("feedback");
            if (feedbackPreference != null) {
                feedbackPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public final boolean onPreferenceClick(Preference preference) {
                        SettingsFragment.this.sendFeedback();
                        // Returning true marks the click as handled.
                        return true;
                    }
                });
            }
            Preference versionPreference = findPreference("version");
            if (versionPreference != null) {
                // The summary is the same fixed 1.1.0 string used in the feedback subject; it is
                // not read from the package.
                versionPreference.setSummary("1.1.0");
            }
            Preference openSourcePreference = findPreference("open_source");
            if (openSourcePreference != null) {
                openSourcePreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public final boolean onPreferenceClick(Preference preference) {
                        LicensesPresenter.Builder attributionBuilder = new LicensesPresenter.Builder(getContext());
                        attributionBuilder.addAttributions(new LibraryAttribution[]{new LibraryAttribution.Builder("AttributionPresenter")
                                .copyright("Copyright 2017 Francisco José Montiel Navarro")
                                .license(LicenseKind.APACHE)
                                .website("https://github.com/franmontiel/AttributionPresenter")
                                .build()});
                        attributionBuilder.addAttributions(new LibraryAttribution[]{new LibraryAttribution.Builder("BottomSheet")
                                .copyright("Copyright (c) 2015, Flipboard")
                                .license(LicenseKind.BSD_3)
                                .website("https://github.com/Flipboard/bottomsheet")
                                .build()});
                        attributionBuilder.addAttributions(new LibraryAttribution[]{new LibraryAttribution.Builder("MP Android Chart")
                                .copyright("Copyright 2019 Philipp Jahoda")
                                .license(LicenseKind.APACHE)
                                .website("https://github.com/PhilJay/MPAndroidChart")
                                .build()});
                        attributionBuilder.addAttributions(new LibraryAttribution[]{new LibraryAttribution.Builder("dnsjava")
                                .copyright("Copyright (c) 1998-2011, Brian Wellington.")
                                .license(LicenseKind.BSD_2)
                                .website("https://github.com/dnsjava/dnsjava")
                                .build()});
                        attributionBuilder.addAttributions(new LibraryAttribution[]{new LibraryAttribution.Builder("FabProgress")
                                .copyright("Copyright (c)")
                                .license(LicenseKind.MIT)
                                .website("https://github.com/ckurtm/FabButton")
                                .build()});
                        attributionBuilder.addAttributions(new LibraryAttribution[]{new LibraryAttribution.Builder("TapTargetView")
                                .copyright("Copyright 2016 Keepsafe Software Inc.")
                                .license(LicenseKind.APACHE)
                                .website("https://github.com/KeepSafe/TapTargetView")
                                .build()});
                        // The built presenter is shown as a dialog, with the pref_open_source
                        // string passed to showDialog.
                        LicensesPresenter attribution = attributionBuilder.build();
                        attribution.showDialog(getString(R.string.pref_open_source));
                        return true;
                    }
                });
            }
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            Checks.checkParameterNotNull(sharedPreferences, "sharedPreferences");
            Checks.checkParameterNotNull(key, "key");
            SharedPreferences prefs;
            Preference preference;
            // Only the CIDR key is validated; a change to any other key leaves this method with no
            // effect.
            if (Checks.areEqual(key, PrefKeys.Companion.getCidrKey())) {
                // Only prefix lengths 0..32 are accepted; anything else restores the default
                try {
                    prefs = this.preferences;
                    if (prefs != null) {
                        String str = prefs.getString(PrefKeys.Companion.getCidrKey(), PrefKeys.Companion.getDefaultCidr());
                        Checks.checkValueNotNull(str, "value");
                        // Worked cases: 24 parses and is in range, so nothing is written. 40 is
                        // out of range, so a toast shows and the default is stored. abc makes
                        // parseInt throw, and the catch below does the same reset.
                        int n = Integer.parseInt(str);
                        if (!((n >= 0) && (32 >= n))) {
                            Toast.makeText(getActivity(), getString(R.string.pref_cidr_toast_error), Toast.LENGTH_LONG).show();
                            prefs = this.preferences;
                            if (prefs != null) {
                                // apply updates the in-memory value at once and writes to disk
                                // later, so the summary read below already sees the default.
                                prefs.edit().putString(PrefKeys.Companion.getCidrKey(), PrefKeys.Companion.getDefaultCidr()).apply();
                            }
                        }
                    }
                } catch (Exception exception) {
                    Toast.makeText(getActivity(), getString(R.string.pref_cidr_toast_error), Toast.LENGTH_LONG).show();
                    prefs = this.preferences;
                    if (prefs != null) {
                        prefs.edit().putString(PrefKeys.Companion.getCidrKey(), PrefKeys.Companion.getDefaultCidr()).apply();
                    }
                }
                // The summary is refreshed from storage after validation, so it shows the stored
                // default rather than the rejected entry.
                preference = findPreference(PrefKeys.Companion.getCidrKey());
                if (preference != null) {
                    prefs = this.preferences;
                    if (prefs != null) {
                        preference.setSummary(prefs.getString(PrefKeys.Companion.getCidrKey(), PrefKeys.Companion.getDefaultCidr()));
                    }
                }
            } else Checks.areEqual(key, PrefKeys.Companion.getThemeKey());
        }

        private HashMap _$_findViewCache;

        public void _$_clearFindViewByIdCache() {
            if (this._$_findViewCache != null) this._$_findViewCache.clear();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first so that the settings container exists for the replace
        // below.
        setContentView(R.layout.settings_activity);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace runs on every creation, including after a state restore, so any fragment already
        // in the container is swapped for a new one.
        fragmentTransaction.replace(R.id.settings, new SettingsFragment());
        fragmentTransaction.commit();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
