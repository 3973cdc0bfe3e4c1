// Stand-in for the AttributionPresenter library (not served): a plain dialog that lists each
// library with its copyright, licence and website.
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LicensesPresenter {
    private final Context context;
    private final List<LibraryAttribution> attributions;

    private LicensesPresenter(Context context, List<LibraryAttribution> attributions) {
        this.context = context;
        this.attributions = attributions;
    }

    public AlertDialog showDialog(String title) {
        StringBuilder text = new StringBuilder();
        for (LibraryAttribution attribution : attributions) {
            if (text.length() > 0) text.append("\n\n");
            text.append(attribution.describe());
        }
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static final class Builder {
        private final Context context;
        private final List<LibraryAttribution> attributions = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addAttributions(LibraryAttribution... attributions) {
            this.attributions.addAll(Arrays.asList(attributions));
            return this;
        }

        public LicensesPresenter build() {
            return new LicensesPresenter(context, attributions);
        }
    }
}
