/*
 * Binds the version information screen: a ScrollView root plus thirty-seven child views, namely
 * two Button, two Guideline, one RecyclerView, one SwitchCompat, eighteen TextView and thirteen
 * spacer views. Either inflate overload builds the layout and hands the root to bind, the single
 * place where views are looked up. bind checks each ID in field order and either returns a holder
 * with every field filled or throws naming the first ID it could not find. All fields are final
 * and set once by the private constructor, so a holder that exists never lacks a view.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class VersionInformationFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView only after every child was found, so a wrong root type shows
   * up as ClassCastException, not as a missing ID.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Found and stored only; this class attaches no listeners, so callers wire click handling
   * through this field and btnLinkProviderUnlink.
   */
  @NonNull
  public final Button btnLinkProviderExpire;

  @NonNull
  public final Button btnLinkProviderUnlink;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  /**
   * Only located here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvStats;

  @NonNull
  public final Space s1;

  @NonNull
  public final Space s2;

  @NonNull
  public final Space s3;

  @NonNull
  public final Space s4;

  @NonNull
  public final Space s5;

  @NonNull
  public final Space s6;

  @NonNull
  public final Space space1;

  /**
   * Unlike the other spacer fields, which use androidx.legacy Space, space11 and space12 are
   * framework android.widget.Space, and the matching locals in bind use the same type.
   */
  @NonNull
  public final android.widget.Space space11;

  @NonNull
  public final android.widget.Space space12;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final Space space5;

  @NonNull
  public final SwitchCompat switchEnableVerificationLabel;

  /**
   * Like every TextView field, set once and never null; this class writes no text, so the layout's
   * own values remain until callers change them.
   */
  @NonNull
  public final TextView tvEmailVerificationLabel;

  @NonNull
  public final TextView tvIsExpired;

  @NonNull
  public final TextView tvJasperVersionNumber;

  @NonNull
  public final TextView tvJasperVersionNumberLabel;

  @NonNull
  public final TextView tvLabelSmartId;

  @NonNull
  public final TextView tvLastContentId;

  @NonNull
  public final TextView tvLastContentIdLabel;

  @NonNull
  public final TextView tvLikedProviderTitle;

  @NonNull
  public final TextView tvLinkProviderDisplayName;

  @NonNull
  public final TextView tvLinkProviderSubDisplayName;

  @NonNull
  public final TextView tvLinkProviderUnlinkTitle;

  @NonNull
  public final TextView tvProvidersCount;

  @NonNull
  public final TextView tvSmartId;

  @NonNull
  public final TextView tvTokenSectionTitle;

  @NonNull
  public final TextView tvUpdateInfo;

  @NonNull
  public final TextView tvUpdateSectionTitle;

  @NonNull
  public final TextView tvVersionInfo;

  @NonNull
  public final TextView tvVersionInfoLabel;

  /**
   * Private, so holders come only from bind or inflate, which pass a non-null view for each
   * parameter in field order.
   */
  private VersionInformationFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Button btnLinkProviderExpire, @NonNull Button btnLinkProviderUnlink,
      @NonNull Guideline gl1, @NonNull Guideline gl2, @NonNull RecyclerView rvStats, @NonNull Space s1,
      @NonNull Space s2, @NonNull Space s3, @NonNull Space s4, @NonNull Space s5, @NonNull Space s6,
      @NonNull Space space1, @NonNull android.widget.Space space11, @NonNull android.widget.Space space12,
      @NonNull Space space2, @NonNull Space space3, @NonNull Space space4, @NonNull Space space5,
      @NonNull SwitchCompat switchEnableVerificationLabel, @NonNull TextView tvEmailVerificationLabel,
      @NonNull TextView tvIsExpired, @NonNull TextView tvJasperVersionNumber,
      @NonNull TextView tvJasperVersionNumberLabel, @NonNull TextView tvLabelSmartId,
      @NonNull TextView tvLastContentId, @NonNull TextView tvLastContentIdLabel,
      @NonNull TextView tvLikedProviderTitle, @NonNull TextView tvLinkProviderDisplayName,
      @NonNull TextView tvLinkProviderSubDisplayName, @NonNull TextView tvLinkProviderUnlinkTitle,
      @NonNull TextView tvProvidersCount, @NonNull TextView tvSmartId,
      @NonNull TextView tvTokenSectionTitle, @NonNull TextView tvUpdateInfo,
      @NonNull TextView tvUpdateSectionTitle, @NonNull TextView tvVersionInfo,
      @NonNull TextView tvVersionInfoLabel) {
    this.rootView = rootView;
    this.btnLinkProviderExpire = btnLinkProviderExpire;
    this.btnLinkProviderUnlink = btnLinkProviderUnlink;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.rvStats = rvStats;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.s4 = s4;
    this.s5 = s5;
    this.s6 = s6;
    this.space1 = space1;
    this.space11 = space11;
    this.space12 = space12;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.space5 = space5;
    this.switchEnableVerificationLabel = switchEnableVerificationLabel;
    this.tvEmailVerificationLabel = tvEmailVerificationLabel;
    this.tvIsExpired = tvIsExpired;
    this.tvJasperVersionNumber = tvJasperVersionNumber;
    this.tvJasperVersionNumberLabel = tvJasperVersionNumberLabel;
    this.tvLabelSmartId = tvLabelSmartId;
    this.tvLastContentId = tvLastContentId;
    this.tvLastContentIdLabel = tvLastContentIdLabel;
    this.tvLikedProviderTitle = tvLikedProviderTitle;
    this.tvLinkProviderDisplayName = tvLinkProviderDisplayName;
    this.tvLinkProviderSubDisplayName = tvLinkProviderSubDisplayName;
    this.tvLinkProviderUnlinkTitle = tvLinkProviderUnlinkTitle;
    this.tvProvidersCount = tvProvidersCount;
    this.tvSmartId = tvSmartId;
    this.tvTokenSectionTitle = tvTokenSectionTitle;
    this.tvUpdateInfo = tvUpdateInfo;
    this.tvUpdateSectionTitle = tvUpdateSectionTitle;
    this.tvVersionInfo = tvVersionInfo;
    this.tvVersionInfoLabel = tvVersionInfoLabel;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-based layout params and is attached
   * nowhere.
   */
  @NonNull
  public static VersionInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; attachToRoot
    // stays false because inflating with true would return the parent, not the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.version_information_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any hierarchy carrying these IDs, including one not made by inflate; views are
   * searched below rootView.
   */
  @NonNull
  public static VersionInformationFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // The success path returns from inside the block, so control reaches the code after it only
    // through a break.
    missingId: {
      id = R.id.btn_link_provider_expire;
      // findChildViewById is generic, so the cast to Button happens on this assignment: a view
      // found under the ID but of another class throws ClassCastException here instead of being
      // reported as missing.
      Button btnLinkProviderExpire = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkProviderExpire == null) {
        break missingId;
      }

      id = R.id.btn_link_provider_unlink;
      Button btnLinkProviderUnlink = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkProviderUnlink == null) {
        break missingId;
      }

      id = R.id.gl_1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl_2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.rv_stats;
      // Like every lookup here, this returns null rather than throwing when no view has the ID,
      // and the null check turns that into a break.
      RecyclerView rvStats = ViewBindings.findChildViewById(rootView, id);
      if (rvStats == null) {
        break missingId;
      }

      id = R.id.s_1;
      Space s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s_2;
      Space s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.s_3;
      Space s3 = ViewBindings.findChildViewById(rootView, id);
      if (s3 == null) {
        break missingId;
      }

      id = R.id.s_4;
      Space s4 = ViewBindings.findChildViewById(rootView, id);
      if (s4 == null) {
        break missingId;
      }

      id = R.id.s_5;
      Space s5 = ViewBindings.findChildViewById(rootView, id);
      if (s5 == null) {
        break missingId;
      }

      id = R.id.s_6;
      Space s6 = ViewBindings.findChildViewById(rootView, id);
      if (s6 == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space11;
      // Declared as android.widget.Space, so a layout that puts an androidx.legacy Space under
      // this ID fails the cast here.
      android.widget.Space space11 = ViewBindings.findChildViewById(rootView, id);
      if (space11 == null) {
        break missingId;
      }

      id = R.id.space12;
      android.widget.Space space12 = ViewBindings.findChildViewById(rootView, id);
      if (space12 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.space4;
      Space space4 = ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.space5;
      Space space5 = ViewBindings.findChildViewById(rootView, id);
      if (space5 == null) {
        break missingId;
      }

      id = R.id.switch_enable_verification_label;
      // Typed as the appcompat SwitchCompat, so a plain framework Switch under this ID would fail
      // the cast on this line.
      SwitchCompat switchEnableVerificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableVerificationLabel == null) {
        break missingId;
      }

      id = R.id.tv_email_verification_label;
      TextView tvEmailVerificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailVerificationLabel == null) {
        break missingId;
      }

      id = R.id.tv_is_expired;
      TextView tvIsExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvIsExpired == null) {
        break missingId;
      }

      // Lookups run in field order, so if both tv_jasper_version_number and tv_update_info are
      // absent, the exception names only tv_jasper_version_number; once that is restored, the next
      // run reports tv_update_info.
      id = R.id.tv_jasper_version_number;
      TextView tvJasperVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvJasperVersionNumber == null) {
        break missingId;
      }

      id = R.id.tv_jasper_version_number_label;
      TextView tvJasperVersionNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJasperVersionNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_smart_id;
      TextView tvLabelSmartId = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSmartId == null) {
        break missingId;
      }

      id = R.id.tv_last_content_id;
      TextView tvLastContentId = ViewBindings.findChildViewById(rootView, id);
      if (tvLastContentId == null) {
        break missingId;
      }

      id = R.id.tv_last_content_id_label;
      TextView tvLastContentIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLastContentIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_liked_provider_title;
      TextView tvLikedProviderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLikedProviderTitle == null) {
        break missingId;
      }

      id = R.id.tv_link_provider_display_name;
      TextView tvLinkProviderDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkProviderDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_link_provider_sub_display_name;
      TextView tvLinkProviderSubDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkProviderSubDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_link_provider_unlink_title;
      TextView tvLinkProviderUnlinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkProviderUnlinkTitle == null) {
        break missingId;
      }

      id = R.id.tv_providers_count;
      TextView tvProvidersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProvidersCount == null) {
        break missingId;
      }

      id = R.id.tv_smart_id;
      TextView tvSmartId = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartId == null) {
        break missingId;
      }

      id = R.id.tv_token_section_title;
      TextView tvTokenSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_info;
      TextView tvUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      id = R.id.tv_update_section_title;
      TextView tvUpdateSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_version_info;
      TextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      // Last lookup: an absent tv_version_info_label is reported only when all thirty-six earlier
      // IDs were found.
      id = R.id.tv_version_info_label;
      TextView tvVersionInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfoLabel == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; arguments must follow the constructor's order,
      // since many share a type and a swap would still compile but put the wrong view in a field.
      return new VersionInformationFragmentBinding((ScrollView) rootView, btnLinkProviderExpire,
          btnLinkProviderUnlink, gl1, gl2, rvStats, s1, s2, s3, s4, s5, s6, space1, space11, space12,
          space2, space3, space4, space5, switchEnableVerificationLabel, tvEmailVerificationLabel,
          tvIsExpired, tvJasperVersionNumber, tvJasperVersionNumberLabel, tvLabelSmartId,
          tvLastContentId, tvLastContentIdLabel, tvLikedProviderTitle, tvLinkProviderDisplayName,
          tvLinkProviderSubDisplayName, tvLinkProviderUnlinkTitle, tvProvidersCount, tvSmartId,
          tvTokenSectionTitle, tvUpdateInfo, tvUpdateSectionTitle, tvVersionInfo,
          tvVersionInfoLabel);
    }
    // Runs only after a break. getResourceName turns the int ID into its package:type/entry name,
    // ending in id/tv_is_expired for that view, which reads better than the raw number. The String
    // reuses the block's label name, which is allowed because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying that name, so a mismatched
    // layout fails at bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
