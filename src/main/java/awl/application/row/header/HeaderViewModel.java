/*
 * Plain value holder for a row header's title and alias. Equality and hashing use both fields, so
 * two headers with the same text compare equal and hash alike.
 */
package awl.application.row.header;

public class HeaderViewModel {
    private String title;
    private String alias;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because classes are compared exactly, a subclass instance never equals a plain
        // HeaderViewModel, even when the fields match.
        if (o == null || getClass() != o.getClass()) return false;

        HeaderViewModel that = (HeaderViewModel) o;

        if (title != null ? !title.equals(that.title) : that.title != null)
            return false;
        return alias != null ? alias.equals(that.alias) : that.alias == null;
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, which matches equals treating two nulls as equal.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (alias != null ? alias.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HeaderViewModel{" +
                "title='" + title + '\'' +
                ", alias='" + alias + '\'' +
                '}';
    }
}
