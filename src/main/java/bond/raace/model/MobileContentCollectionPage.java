/*
 * Holds the paging state of one page of a content collection: position flags, size, page counts,
 * total hits and facets. Gson fills it through the @SerializedName keys, or callers use the
 * setters, and it travels as a Parcel. It implements Parcelable directly and has no base class.
 * Unlike the final-field models, it is mutable. writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MobileContentCollectionPage implements Parcelable {

	/**
	 * Parcel.readParcelable and createTypedArray find this static field by name, so it must stay
	 * public and named CREATOR.
	 */
	public static final Creator<MobileContentCollectionPage> CREATOR = new Creator<MobileContentCollectionPage>() {
		@Override
		public MobileContentCollectionPage createFromParcel(Parcel source) {
			return new MobileContentCollectionPage(source);
		}

		@Override
		public MobileContentCollectionPage[] newArray(int size) {
			return new MobileContentCollectionPage[size];
		}
	};

    /**
     * Each JSON key here matches its Java field name, so the annotations only pin the names in
     * place if the fields are renamed.
     */
    @SerializedName("previousPage")
	private boolean previousPage;

    @SerializedName("size")
	private int size;

    @SerializedName("nextPage")
	private boolean nextPage;

    @SerializedName("dataType")
	private String dataType;

    @SerializedName("totalPages")
	private int totalPages;

    @SerializedName("alias")
	private String alias;

    @SerializedName("currentPage")
	private int currentPage;

    @SerializedName("totalNumFound")
	private int totalNumFound;

    @SerializedName("type")
	private String type;

    @SerializedName("facets")
	private List<FacetsItem> facets;

	public void setPreviousPage(boolean previousPage){
		this.previousPage = previousPage;
	}

	public boolean isPreviousPage(){
		return previousPage;
	}

	public void setSize(int size){
		this.size = size;
	}

	public int getSize(){
		return size;
	}

	public void setNextPage(boolean nextPage){
		this.nextPage = nextPage;
	}

	public boolean isNextPage(){
		return nextPage;
	}

	public void setDataType(String dataType){
		this.dataType = dataType;
	}

	public String getDataType(){
		return dataType;
	}

	public void setTotalPages(int totalPages){
		this.totalPages = totalPages;
	}

	public int getTotalPages(){
		return totalPages;
	}

	public void setAlias(String alias){
		this.alias = alias;
	}

	public String getAlias(){
		return alias;
	}

	public void setCurrentPage(int currentPage){
		this.currentPage = currentPage;
	}

	public int getCurrentPage(){
		return currentPage;
	}

	public void setTotalNumFound(int totalNumFound){
		this.totalNumFound = totalNumFound;
	}

	public int getTotalNumFound(){
		return totalNumFound;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setFacets(List<FacetsItem> facets){
		this.facets = facets;
	}

	public List<FacetsItem> getFacets(){
		return facets;
	}

	@Override
 	public String toString(){
		return 
			"MobileContentCollectionPage{" + 
			"previousPage = '" + previousPage + '\'' + 
			",size = '" + size + '\'' + 
			",nextPage = '" + nextPage + '\'' + 
			",dataType = '" + dataType + '\'' + 
			",totalPages = '" + totalPages + '\'' + 
			",alias = '" + alias + '\'' + 
			",currentPage = '" + currentPage + '\'' + 
			",totalNumFound = '" + totalNumFound + '\'' + 
			",type = '" + type + '\'' + 
			",facets = '" + facets + '\'' + 
			"}";
		}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Gson or the setters fill the fields after this constructor; until then booleans are false,
	 * ints are 0, and strings and facets are null.
	 */
	public MobileContentCollectionPage() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Booleans are stored as one byte, 1 for true and 0 for false; the reader treats any
		// nonzero byte as true.
		dest.writeByte(this.previousPage ? (byte) 1 : (byte) 0);
		dest.writeInt(this.size);
		dest.writeByte(this.nextPage ? (byte) 1 : (byte) 0);
		dest.writeString(this.dataType);
		dest.writeInt(this.totalPages);
		dest.writeString(this.alias);
		dest.writeInt(this.currentPage);
		dest.writeInt(this.totalNumFound);
		dest.writeString(this.type);
		// A null facets list is written as a length of -1, which readList treats as no elements,
		// so it comes back as an empty list, not null.
		dest.writeList(this.facets);
	}

	protected MobileContentCollectionPage(Parcel in) {
		// Reads mirror writeToParcel exactly: byte, int, byte, string, int, string, int, int,
		// string, list.
		this.previousPage = in.readByte() != 0;
		this.size = in.readInt();
		this.nextPage = in.readByte() != 0;
		this.dataType = in.readString();
		this.totalPages = in.readInt();
		this.alias = in.readString();
		this.currentPage = in.readInt();
		this.totalNumFound = in.readInt();
		this.type = in.readString();
		// readList fills an existing list rather than returning a new one, so the list must exist
		// first. FacetsItem's class loader lets each element be resolved by its class name.
		this.facets = new ArrayList<FacetsItem>();
		in.readList(this.facets, FacetsItem.class.getClassLoader());
	}

}
