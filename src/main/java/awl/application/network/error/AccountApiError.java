/*
 * Holds an account API error: a message plus an array of causes, each with an object, an attribute
 * and error text. The fields have no setters, so they are filled from outside this class. equals
 * and hashCode compare every field and treat nulls safely. The cause array is compared element by
 * element through Cause.equals.
 */
package awl.application.network.error;

import java.util.Arrays;

public class AccountApiError {

    public String getMessage() {
        return message;
    }
    public Cause[] getCauses() {
        return causes;
    }

    private String message;
    private Cause[] causes;

    public static class Cause {
        public String getObject() {
            return object;
        }
        public String getAttribute() {
            return attribute;
        }
        public String getErrorMessage() {
            return errorMessage;
        }
        private String object;
        private String attribute;
        private String errorMessage;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Cause that = (Cause) o;

            // Null-safe comparison: two nulls match, and null against a value does not.
            if (object != null ? !object.equals(that.object) : that.object != null)
                return false;
            if (attribute != null ? !attribute.equals(that.attribute) : that.attribute != null)
                return false;
            return errorMessage != null ? errorMessage.equals(that.errorMessage) : that.errorMessage == null;
        }

        @Override
        public int hashCode() {
            // Combines the field hashes with the usual multiplier 31; null fields count as 0, so a
            // Cause whose fields are all null hashes to 0.
            int result = object != null ? object.hashCode() : 0;
            result = 31 * result + (attribute != null ? attribute.hashCode() : 0);
            result = 31 * result + (errorMessage != null ? errorMessage.hashCode() : 0);
            return result;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AccountApiError that = (AccountApiError) o;

        if (message != null ? !message.equals(that.message) : that.message != null)
            return false;
        // Arrays.equals treats two null arrays as equal and needs the same length, with equal
        // causes in the same order.
        return Arrays.equals(causes, that.causes);
    }

    @Override
    public int hashCode() {
        int result = message != null ? message.hashCode() : 0;
        // Arrays.hashCode gives 0 for a null array, which keeps this consistent with equals.
        result = 31 * result + Arrays.hashCode(causes);
        return result;
    }

    @Override
    public String toString() {
        // Cause does not override toString, so each cause prints in Object's default form.
        return "AccountApiError{" +
                "message='" + message + '\'' +
                ", causes=" + Arrays.toString(causes) +
                '}';
    }
}
