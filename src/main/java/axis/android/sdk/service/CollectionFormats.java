package axis.android.sdk.service;

import java.util.ArrayList;
import java.util.List;

/**
 * Query values that Retrofit sends as one parameter: it calls toString on them, which joins the
 * values with commas.
 */
public class CollectionFormats {

    public static class CSVParams {

        protected List<String> params;

        public CSVParams() {
            this.params = new ArrayList<>();
        }

        public CSVParams(List<String> params) {
            this.params = params;
        }

        public List<String> getParams() {
            return params;
        }

        public void setParams(List<String> params) {
            this.params = params;
        }

        @Override
        public String toString() {
            return params == null ? "" : String.join(",", params);
        }
    }
}
