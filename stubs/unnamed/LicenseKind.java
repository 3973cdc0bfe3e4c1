// Stand-in for the AttributionPresenter library (not served): the licences that the dialog names.
package unnamed;

public enum LicenseKind {
    APACHE("Apache License 2.0"),
    BSD_2("BSD 2-Clause License"),
    BSD_3("BSD 3-Clause License"),
    MIT("MIT License");

    private final String title;

    LicenseKind(String title) {
        this.title = title;
    }

    public String getTitle() { return title; }
}
