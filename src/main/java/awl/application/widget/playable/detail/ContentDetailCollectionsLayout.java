/*
 * Shows a horizontally scrolling row of collection items. The two- and three-argument constructors
 * inflate the collections layout into this view, then attach a horizontal LinearLayoutManager and
 * the one adapter instance to the RecyclerView. setCollections later refills the backing list and
 * hands it to that same adapter.
 */
package awl.application.widget.playable.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import awl.application.R;
import awl.application.collections.CollectionsItemLayout;
import awl.application.row.collections.CollectionsRowAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContentDetailCollectionsLayout extends LinearLayout {
	protected RecyclerView collectionsView;
	/**
	 * Cleared and refilled in place by setCollections and never reassigned, so every setData call
	 * receives the same list object.
	 */
	private final List<CollectionsItemLayout.ViewModel> collectionsImages = new ArrayList<>();
	private CollectionsRowAdapter collectionsRowAdapter = new CollectionsRowAdapter();
	
	public ContentDetailCollectionsLayout(Context context) {
		super(context);
	}
	
	public ContentDetailCollectionsLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public ContentDetailCollectionsLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.content_detail_collections, this, true);
		// Must run after inflate, because init looks up R.id.collections among the children that
		// inflate has just attached.
		init(context, attrs, defStyle);
	}
	
	private void init(Context context, AttributeSet attrs, int defStyle) {
		collectionsView = findViewById(R.id.collections);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		collectionsView.setLayoutManager(layoutManager);
		collectionsView.setAdapter(collectionsRowAdapter);
	}
	
	public void setCollections(List<CollectionsItemLayout.ViewModel> collections) {
		// The caller's list is copied, so later changes to it do not reach this view; a null
		// argument throws in addAll.
		collectionsImages.clear();
		collectionsImages.addAll(collections);
		collectionsRowAdapter.setData(collectionsImages);
	}
}
