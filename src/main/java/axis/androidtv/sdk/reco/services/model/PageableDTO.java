/*
 * Holds one page of bookmark results as Gson parses it from JSON: the list of BookmarkDTO records
 * on the page plus paging figures such as page number, page size, element counts and first and
 * last flags. Every field is a nullable reference starting at null, so keys missing from the
 * response stay null. Values can be set through chainable methods returning this or through plain
 * setters, and content can also be grown one item at a time with addContentItem. equals, hashCode
 * and toString all cover the same nine fields, and content is compared and printed through
 * BookmarkDTO's own methods.
 */
package axis.androidtv.sdk.reco.services.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Has only the implicit no-argument constructor; instances are filled in field by field, either by
 * Gson or by the caller.
 */
public class PageableDTO {
    @SerializedName("sort")
    private Sort sort = null;

    /**
     * last and first are boxed, so besides true and false they are null when the key was absent;
     * test them with Boolean.TRUE.equals rather than by unboxing.
     */
    @SerializedName("last")
    private Boolean last = null;

    @SerializedName("number")
    private Integer number = null;

    @SerializedName("first")
    private Boolean first = null;

    /**
     * Held by reference: content(List) and setContent store the caller's list as is, and
     * getContent returns that same list, so changes made through either side show up in this
     * object.
     */
    @SerializedName("content")
    private List<BookmarkDTO> content = null;

    @SerializedName("totalPages")
    private Integer totalPages = null;

    @SerializedName("numberOfElements")
    private Integer numberOfElements = null;

    @SerializedName("totalElements")
    private Long totalElements = null;

    @SerializedName("size")
    private Integer size = null;

    public PageableDTO sort(Sort sort) {
        this.sort = sort;
        return this;
    }

    /**
     * Get sort
     *
     * @return sort
     **/
    @ApiModelProperty("")
    public Sort getSort() {
        return sort;
    }

    public void setSort(Sort sort) {
        this.sort = sort;
    }

    public PageableDTO last(Boolean last) {
        this.last = last;
        return this;
    }

    /**
     * Get last
     *
     * @return last
     **/
    @ApiModelProperty("")
    public Boolean isLast() {
        return last;
    }

    public void setLast(Boolean last) {
        this.last = last;
    }

    public PageableDTO number(Integer number) {
        this.number = number;
        return this;
    }

    /**
     * Get number
     *
     * @return number
     **/
    @ApiModelProperty("")
    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public PageableDTO first(Boolean first) {
        this.first = first;
        return this;
    }

    /**
     * Get first
     *
     * @return first
     **/
    @ApiModelProperty("")
    public Boolean isFirst() {
        return first;
    }

    public void setFirst(Boolean first) {
        this.first = first;
    }

    public PageableDTO content(List<BookmarkDTO> content) {
        this.content = content;
        return this;
    }

    /**
     * Creates an ArrayList on first use: on a fresh object, adding bookmark a leaves content as
     * [a]. If a list was set earlier, the item is appended to that same list, which must therefore
     * allow add.
     */
    public PageableDTO addContentItem(BookmarkDTO contentItem) {
        if (this.content == null) {
            this.content = new ArrayList<BookmarkDTO>();
        }
        this.content.add(contentItem);
        return this;
    }

    /**
     * Get content
     *
     * @return content
     **/
    @ApiModelProperty("")
    public List<BookmarkDTO> getContent() {
        return content;
    }

    public void setContent(List<BookmarkDTO> content) {
        this.content = content;
    }

    public PageableDTO totalPages(Integer totalPages) {
        this.totalPages = totalPages;
        return this;
    }

    /**
     * Get totalPages
     *
     * @return totalPages
     **/
    @ApiModelProperty("")
    public Integer getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public PageableDTO numberOfElements(Integer numberOfElements) {
        this.numberOfElements = numberOfElements;
        return this;
    }

    /**
     * Get numberOfElements
     *
     * @return numberOfElements
     **/
    @ApiModelProperty("")
    public Integer getNumberOfElements() {
        return numberOfElements;
    }

    public void setNumberOfElements(Integer numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public PageableDTO totalElements(Long totalElements) {
        this.totalElements = totalElements;
        return this;
    }

    /**
     * Get totalElements
     *
     * @return totalElements
     **/
    @ApiModelProperty("")
    public Long getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(Long totalElements) {
        this.totalElements = totalElements;
    }

    public PageableDTO size(Integer size) {
        this.size = size;
        return this;
    }

    /**
     * Get size
     *
     * @return size
     **/
    @ApiModelProperty("")
    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    /**
     * Value equality over all nine fields; the getClass comparison keeps a subclass from ever
     * matching.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PageableDTO PageableDTO = (PageableDTO) o;
        // content is compared with List.equals, so two pages are equal only when their bookmarks
        // are equal element by element and in the same order; sort is compared through its own
        // equals.
        return Objects.equals(this.sort, PageableDTO.sort) &&
                Objects.equals(this.last, PageableDTO.last) &&
                Objects.equals(this.number, PageableDTO.number) &&
                Objects.equals(this.first, PageableDTO.first) &&
                Objects.equals(this.content, PageableDTO.content) &&
                Objects.equals(this.totalPages, PageableDTO.totalPages) &&
                Objects.equals(this.numberOfElements, PageableDTO.numberOfElements) &&
                Objects.equals(this.totalElements, PageableDTO.totalElements) &&
                Objects.equals(this.size, PageableDTO.size);
    }

    @Override
    public int hashCode() {
        // Covers the same nine fields as equals, so equal pages hash alike; the hash of the
        // content list changes whenever that list is modified.
        return Objects.hash(sort, last, number, first, content, totalPages, numberOfElements, totalElements, size);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PageableDTO {\n");

        sb.append("    sort: ").append(toIndentedString(sort)).append("\n");
        sb.append("    last: ").append(toIndentedString(last)).append("\n");
        sb.append("    number: ").append(toIndentedString(number)).append("\n");
        sb.append("    first: ").append(toIndentedString(first)).append("\n");
        // A list prints as [...] with each bookmark's multi-line toString inside, and
        // toIndentedString shifts those inner lines four spaces right so they sit under the
        // content label.
        sb.append("    content: ").append(toIndentedString(content)).append("\n");
        sb.append("    totalPages: ").append(toIndentedString(totalPages)).append("\n");
        sb.append("    numberOfElements: ").append(toIndentedString(numberOfElements)).append("\n");
        sb.append("    totalElements: ").append(toIndentedString(totalElements)).append("\n");
        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Example: a value that prints as "x\n}" becomes "x\n    }", adding one indent level for
        // each level of nesting.
        return o.toString().replace("\n", "\n    ");
    }
}
