/*
 * Loads a mixed collection and drives a tabbed screen whose tabs swap child fragments inside this
 * fragment's container. The constructor reads the incoming "EXTRA_COLLECTION" extra and opens a
 * child navigation scoped to the container, bind must come before start, and start asks the model
 * to load by that extra's namespace and alias. When data arrives, onDataFetched builds an ordered
 * list of tab view models and hands it, with the title, to the view. Tab selections then come back
 * through onTabSelected, which replaces the child fragment. destroy stops and drops the model, and
 * later start calls do nothing.
 */
package awl.application.collections.mixed;

import awl.application.AbstractCastFragment;
import awl.application.R;
import awl.application.app.base.NetworkComponent;
import awl.application.app.navigation.FragmentNavigation;
import awl.application.app.navigation.FragmentOperation;
import awl.application.collections.CollectionFragment;
import awl.application.mvp.MixedCollectionsMvpContract;
import awl.application.mvp.OnDataFetchedListener;
import awl.application.network.error.ErrorMapping;
import awl.application.screen.RotatorHomeScreenFragment;
import awl.application.util.CollectionBundleExtra;

import bond.raace.model.MobileAxisMixedCollection;
import bond.raace.model.MobileSimpleAxisCollection;
import bond.raace.model.MobileSimpleAxisSubCollection;
import bond.raace.model.ScreenMode;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MixedCollectionsPresenter implements MixedCollectionsMvpContract.Presenter, NetworkComponent,
		OnDataFetchedListener<MobileAxisMixedCollection>, MixedCollectionsTabLayout.OnTabSelectedListener {
    
	private AbstractCastFragment castComponent;

    private MixedCollectionsMvpContract.Model model;
    private MixedCollectionsMvpContract.View view;
    private boolean isDestroyed;
    private CollectionBundleExtra bundleExtra;
    private FragmentNavigation childFragmentNavigation;
    
    public MixedCollectionsPresenter(final AbstractCastFragment castComponent) {
        this.castComponent = castComponent;
        FragmentNavigation fn = castComponent.getFragmentNavigation();
        //获取传入的集合参数bundleExtra
        bundleExtra = fn.current().getParcelableExtra("EXTRA_COLLECTION");
        //子fragment在本fragment的容器内导航
        childFragmentNavigation = fn.switchTo(castComponent.getChildFragmentManager(),
        		R.id.layout_mixed_collections_fragment_container);
    }
    
    //绑定model和view
	@Override
	public void bind(MixedCollectionsMvpContract.Model model, MixedCollectionsMvpContract.View view) {
		this.model = model;
		this.view = view;
	}
	
	//开始加载混合集合
	@Override
	public void start() {
		// After destroy the model field is null, so without this guard a late start would throw a
		// NullPointerException.
		if (isDestroyed) return;
		// Requires bind to have run first; before that the model is null.
		model.start(bundleExtra.getNamespace(), bundleExtra.getAlias());
	}
	
	//停止model并标记为已销毁
	@Override
	public void destroy() {
		// The null check lets destroy run before bind, or run twice, without failing.
		if (model != null) {
			model.stop();
			model = null;
		}
		isDestroyed = true;
	}
	
	//展示网络请求进度对话框
	@Override
	public void onPreNetwork() {
		castComponent.showNetworkProgressDialog(true);
	}
	
	//取消网络请求进度对话框
	@Override
	public void onPostNetwork() {
		castComponent.dismissNetworkProgressDialog();

	}
	
	//根据请求生成将要展示混合采集的详情
	@Override
    public void onDataFetched(MobileAxisMixedCollection mixedCollections) {
		// Either sub-collection may be null; each one that is missing simply produces no tab.
		MobileSimpleAxisSubCollection mediaCollection = mixedCollections.mediaSubCollection;
		MobileSimpleAxisSubCollection contentCollection = mixedCollections.contentSubCollection;
		
		// The order here (all, then media, then content) sets tab positions, and the tab layout
		// maps a selected position back to this list by index. For example, with displayAllTab
		// false and both sub-collections present, position 0 is media and position 1 is content.
		List<MixedCollectionsTabLayout.ViewModel> tabViewModel = new ArrayList<>();
		//需要时添加“全部”标签
		if (mixedCollections.displayAllTab) {
			tabViewModel.add(getTabViewModel(mixedCollections));
		}
		//没有媒体子集合就不展示媒体标签
		if (mediaCollection != null) {
			tabViewModel.add(getTabViewModel(mediaCollection, MobileSimpleAxisCollection.MediaType.MEDIA));
		}
		//没有内容子集合就不展示内容标签
		if (contentCollection != null) {
			tabViewModel.add(getTabViewModel(contentCollection, MobileSimpleAxisCollection.MediaType.CONTENT));
		}
		//绑定View数据，展示混合采集
		view.setViewModel(tabViewModel);
		view.setTitle(mixedCollections.title);
    }
	
	//单个采集生成实体类，包含别名，命名空间，标题和类型
	private MixedCollectionsTabLayout.ViewModel getTabViewModel(MobileSimpleAxisSubCollection mediaOrContentCollection,
			MobileSimpleAxisCollection.MediaType mediaType) {
		// MEDIA gets the media header; every other media type, including CONTENT, gets the content
		// header.
		String title = (mediaType == MobileSimpleAxisCollection.MediaType.MEDIA)?
    			castComponent.getResources().getString(R.string.txt_collection_media_header): 
    			castComponent.getResources().getString(R.string.txt_collection_content_header);
        
    	// onDataFetched checks for null before calling, so the null branch is never reached from
    	// there.
    	return (mediaOrContentCollection != null) ?
        		new MixedCollectionsTabLayout.ViewModel(mediaOrContentCollection.alias.alias,
        				mediaOrContentCollection.alias.namespace,
        				title,
        				mediaType,
        				(mediaOrContentCollection.renderAs == ScreenMode.GRID)) :
        					null;
	}
	
	//混合采集生成标签实体类，包括全部
	private MixedCollectionsTabLayout.ViewModel getTabViewModel(MobileAxisMixedCollection mixedCollection) {
        // The "all" tab carries the whole mixed collection and leaves alias, namespace and media
        // type null and the grid flag false.
        return new MixedCollectionsTabLayout.ViewModel(mixedCollection,
                castComponent.getResources().getString(R.string.txt_collection_all_tabs));
    }
    
    //网络请求失败
    @Override
    public void onDataFetchFail(ErrorMapping errorMapping) {
        // Failures only dismiss the progress dialog; the view gets no tabs or title.
        onPostNetwork();
    }
    
	//网络请求失败
    @Override
    public void onDataFetchFail(int errorCode, String errorId, Throwable e) {
        onPostNetwork();
    }
    
    //点击标签
    //如果是“全部”标签，生成AllTabFragment
    //如果是网格布局标签，生成CollectionFragment，展示这个标签下的混合集合
    //否则生成RotatorHomeScreenFragment
    @Override
	public void onTabSelected(TabLayout.Tab tab, MixedCollectionsTabLayout.ViewModel viewModel) {
		// The "all" tab is recognised only by comparing its title, ignoring case, with the
		// localized all-tabs string. Any tab whose title equals that text takes this branch.
		if (viewModel.getTitle().equalsIgnoreCase(castComponent.getResources().getString(R.string.txt_collection_all_tabs))) {
			//替换为AllTabFragment
			childFragmentNavigation.next().putExtra("EXTRA_COLLECTION", viewModel.getMixedCollection());
			childFragmentNavigation.navigateTo(AllTabFragment.class, FragmentOperation.REPLACE, true);
		} else {
			//检查是否是grid布局，如果不是，则假定当前布局为轮播
			if (viewModel.isGridScreen()) {
				// The grid tab's values are packed into the same extra type this presenter reads
				// its own input from, keyed by namespace and alias.
				CollectionBundleExtra collection = 
						new CollectionBundleExtra(viewModel.getNamespace(),
								viewModel.getAlias(),
								viewModel.getTitle(),
								viewModel.getMediaType());
				//替换CollectionFragment为当前的标签
		        childFragmentNavigation.next().putExtra("EXTRA_COLLECTION", collection);
				// Each extra is put on the pending next() entry, which must happen before
				// navigateTo.
				childFragmentNavigation.next().putExtra("EXTRA_ALIAS", viewModel.getAlias());
				childFragmentNavigation.next().putExtra("EXTRA_SET_TITLE_REQUIRED", false);
				childFragmentNavigation.navigateTo(CollectionFragment.class, FragmentOperation.REPLACE, true);
			} else {
				//轮播布局用别名打开RotatorHomeScreenFragment
				childFragmentNavigation.next().putExtra("EXTRA_ALIAS", viewModel.getAlias());
				// This branch passes false as the last navigation argument, where the other two
				// pass true.
				childFragmentNavigation.navigateTo(RotatorHomeScreenFragment.class, FragmentOperation.REPLACE, false);
			}
		}
	}
}
