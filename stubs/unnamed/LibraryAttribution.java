// Stand-in for the AttributionPresenter library (not served): one library's name, copyright,
// licence and website.
package unnamed;

public final class LibraryAttribution {
    private final String name;
    private final String copyright;
    private final LicenseKind license;
    private final String website;

    private LibraryAttribution(Builder builder) {
        name = builder.name;
        copyright = builder.copyright;
        license = builder.license;
        website = builder.website;
    }

    /** Name, copyright, licence and website, one a line. */
    public String describe() {
        return name + "\n" + copyright + "\n" + license.getTitle() + "\n" + website;
    }

    public static final class Builder {
        private final String name;
        private String copyright = "";
        private LicenseKind license;
        private String website = "";

        public Builder(String name) {
            this.name = name;
        }

        public Builder copyright(String copyright) {
            this.copyright = copyright;
            return this;
        }

        public Builder license(LicenseKind license) {
            this.license = license;
            return this;
        }

        public Builder website(String website) {
            this.website = website;
            return this;
        }

        public LibraryAttribution build() {
            return new LibraryAttribution(this);
        }
    }
}
