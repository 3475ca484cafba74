/*
 * The sample's contentId is its name lowercased with all whitespace removed, so "My Clip" becomes
 * "myclip".
 */
package net.bratevex.tv3gplus.demo;

import java.util.Locale;

/**
 * What the player is handed for one item.
 */
public class Samples {

    public static class Sample {

        public final String name;
        public final String contentId;
        public final String uri;
        public final int type;

        public Sample(String name, String uri, int type) {
            this.name = name;
            this.contentId = name.toLowerCase(Locale.US).replaceAll("\\s", "");
            this.uri = uri;
            this.type = type;
        }
    }
}
