package awl.application;

  public final class R {

    public static final class style {
      /** AbstractModalActivity */
          public static int AbstractModalActivity=0x7f150000;
      /** AbstractModalActivity.Container */
          public static int AbstractModalActivity_Container=0x7f150001;
      /** AbstractModalActivity.RootView */
          public static int AbstractModalActivity_RootView=0x7f150002;
      /** AlertDialogTheme */
          public static int AlertDialogTheme=0x7f150005;
      /** AppTabLayout */
          public static int AppTabLayout=0x7f15000f;
      /** AppTheme */
          public static int AppTheme=0x7f150010;
      /** AppTheme.ContentDetail */
          public static int AppTheme_ContentDetail=0x7f150011;
      /** AppTheme.DownloadProgressDialog */
          public static int AppTheme_DownloadProgressDialog=0x7f150012;
      /** AppTheme.ExpandedCast */
          public static int AppTheme_ExpandedCast=0x7f150013;
      /** AppTheme.Image */
          public static int AppTheme_Image=0x7f150014;
      /** AppTheme.Image.Carousel */
          public static int AppTheme_Image_Carousel=0x7f150015;
      /** AppTheme.Image.Poster */
          public static int AppTheme_Image_Poster=0x7f150016;
      /** AppTheme.Image.Poster.HomeScreen */
          public static int AppTheme_Image_Poster_HomeScreen=0x7f150017;
      /** AppTheme.NetworkProgressDialog */
          public static int AppTheme_NetworkProgressDialog=0x7f150018;
      /** AppTheme.NoActionBar */
          public static int AppTheme_NoActionBar=0x7f150019;
      /** AppTheme.NoActionBar.Dark */
          public static int AppTheme_NoActionBar_Dark=0x7f15001a;
      /** AppTheme.Playlist */
          public static int AppTheme_Playlist=0x7f15001b;
      /** AppTheme.Playlist.Carousel */
          public static int AppTheme_Playlist_Carousel=0x7f15001c;
      /** Awl.AppTheme */
          public static int Awl_AppTheme=0x7f15001d;
      /** Awl.Application.Dialog.Message.Style */
          public static int Awl_Application_Dialog_Message_Style=0x7f15001e;
      /** Awl.Application.Dialog.Title.Style */
          public static int Awl_Application_Dialog_Title_Style=0x7f15001f;
      /** Awl.Application.NavDrawer.Profile.TextStyle */
          public static int Awl_Application_NavDrawer_Profile_TextStyle=0x7f150020;
      /** Awl.Application.NavDrawer.RowSubText.TextStyle */
          public static int Awl_Application_NavDrawer_RowSubText_TextStyle=0x7f150022;
      /** Awl.Application.NavDrawer.RowWithImage.TextStyle */
          public static int Awl_Application_NavDrawer_RowWithImage_TextStyle=0x7f150023;
      /** Awl.Application.NavDrawer.Row.TextStyle */
          public static int Awl_Application_NavDrawer_Row_TextStyle=0x7f150021;
      /** Awl.Application.NavDrawer.SignIn.Style */
          public static int Awl_Application_NavDrawer_SignIn_Style=0x7f150024;
      /** Awl.Component.Auth.AccessibleChannels */
          public static int Awl_Component_Auth_AccessibleChannels=0x7f15003d;
      /** Awl.Component.Auth.AddProfile.ChooseNicenameTitleStyle */
          public static int Awl_Component_Auth_AddProfile_ChooseNicenameTitleStyle=0x7f15003e;
      /** Awl.Component.Auth.AddProfile.ChooseProfileLanguageStyle */
          public static int Awl_Component_Auth_AddProfile_ChooseProfileLanguageStyle=0x7f15003f;
      /** Awl.Component.Auth.AddProfile.DescriptionStyle */
          public static int Awl_Component_Auth_AddProfile_DescriptionStyle=0x7f150040;
      /** Awl.Component.Auth.AddProfile.LanguageStyle */
          public static int Awl_Component_Auth_AddProfile_LanguageStyle=0x7f150041;
      /** Awl.Component.Auth.AddProfile.NicknameStyle */
          public static int Awl_Component_Auth_AddProfile_NicknameStyle=0x7f150042;
      /** Awl.Component.Auth.AddProfile.SubtitleStyle */
          public static int Awl_Component_Auth_AddProfile_SubtitleStyle=0x7f150043;
      /** Awl.Component.Auth.AddProfile.TitleStyle */
          public static int Awl_Component_Auth_AddProfile_TitleStyle=0x7f150044;
      /** Awl.Component.Auth.ChangePasswordConfirmation.Heading */
          public static int Awl_Component_Auth_ChangePasswordConfirmation_Heading=0x7f15004c;
      /** Awl.Component.Auth.ChangePasswordConfirmation.StartWatching */
          public static int Awl_Component_Auth_ChangePasswordConfirmation_StartWatching=0x7f15004d;
      /** Awl.Component.Auth.ChangePasswordConfirmation.SubHeading */
          public static int Awl_Component_Auth_ChangePasswordConfirmation_SubHeading=0x7f15004e;
      /** Awl.Component.Auth.ChangePassword.Continue */
          public static int Awl_Component_Auth_ChangePassword_Continue=0x7f150045;
      /** Awl.Component.Auth.ChangePassword.Error */
          public static int Awl_Component_Auth_ChangePassword_Error=0x7f150046;
      /** Awl.Component.Auth.ChangePassword.Heading */
          public static int Awl_Component_Auth_ChangePassword_Heading=0x7f150047;
      /** Awl.Component.Auth.ChangePassword.Password */
          public static int Awl_Component_Auth_ChangePassword_Password=0x7f150048;
      /** Awl.Component.Auth.ChangePassword.Rules */
          public static int Awl_Component_Auth_ChangePassword_Rules=0x7f150049;
      /** Awl.Component.Auth.ChangePassword.SubHeading */
          public static int Awl_Component_Auth_ChangePassword_SubHeading=0x7f15004a;
      /** Awl.Component.Auth.ChangePassword.TextInputLayout */
          public static int Awl_Component_Auth_ChangePassword_TextInputLayout=0x7f15004b;
      /** Awl.Component.Auth.ChangePin.Label */
          public static int Awl_Component_Auth_ChangePin_Label=0x7f15004f;
      /** Awl.Component.Auth.ChooseProfile.ProfileNameStyle */
          public static int Awl_Component_Auth_ChooseProfile_ProfileNameStyle=0x7f150050;
      /** Awl.Component.Auth.ChooseProfile.SubTitleStyle */
          public static int Awl_Component_Auth_ChooseProfile_SubTitleStyle=0x7f150051;
      /** Awl.Component.Auth.ChooseProfile.TitleStyle */
          public static int Awl_Component_Auth_ChooseProfile_TitleStyle=0x7f150052;
      /** Awl.Component.Auth.EditLanguage.ChoosePlaybackDescStyle */
          public static int Awl_Component_Auth_EditLanguage_ChoosePlaybackDescStyle=0x7f15005d;
      /** Awl.Component.Auth.EditLanguage.ChoosePlaybackTitleStyle */
          public static int Awl_Component_Auth_EditLanguage_ChoosePlaybackTitleStyle=0x7f15005e;
      /** Awl.Component.Auth.EditLanguage.ChooseProfileLangTitleStyle */
          public static int Awl_Component_Auth_EditLanguage_ChooseProfileLangTitleStyle=0x7f15005f;
      /** Awl.Component.Auth.Edit.Profile.ContentAccess.Edit */
          public static int Awl_Component_Auth_Edit_Profile_ContentAccess_Edit=0x7f150053;
      /** Awl.Component.Auth.Edit.Profile.ContentAccess.Label */
          public static int Awl_Component_Auth_Edit_Profile_ContentAccess_Label=0x7f150054;
      /** Awl.Component.Auth.Edit.Profile.Language.Edit */
          public static int Awl_Component_Auth_Edit_Profile_Language_Edit=0x7f150055;
      /** Awl.Component.Auth.Edit.Profile.Language.Label */
          public static int Awl_Component_Auth_Edit_Profile_Language_Label=0x7f150056;
      /** Awl.Component.Auth.Edit.Profile.Name.Edit */
          public static int Awl_Component_Auth_Edit_Profile_Name_Edit=0x7f150057;
      /** Awl.Component.Auth.Edit.Profile.NickName.Edit */
          public static int Awl_Component_Auth_Edit_Profile_NickName_Edit=0x7f150058;
      /** Awl.Component.Auth.Edit.Profile.NickName.Label */
          public static int Awl_Component_Auth_Edit_Profile_NickName_Label=0x7f150059;
      /** Awl.Component.Auth.Edit.Profile.Pin.Edit */
          public static int Awl_Component_Auth_Edit_Profile_Pin_Edit=0x7f15005a;
      /** Awl.Component.Auth.Edit.Profile.Pin.Label */
          public static int Awl_Component_Auth_Edit_Profile_Pin_Label=0x7f15005b;
      /** Awl.Component.Auth.Edit.Profile.RemoveProfile.Button */
          public static int Awl_Component_Auth_Edit_Profile_RemoveProfile_Button=0x7f15005c;
      /** Awl.Component.Auth.EnterPin.Forgot */
          public static int Awl_Component_Auth_EnterPin_Forgot=0x7f150060;
      /** Awl.Component.Auth.EnterPin.InstructionsStyle */
          public static int Awl_Component_Auth_EnterPin_InstructionsStyle=0x7f150061;
      /** Awl.Component.Auth.EnterPin.Label */
          public static int Awl_Component_Auth_EnterPin_Label=0x7f150062;
      /** Awl.Component.Auth.EnterPin.NickName */
          public static int Awl_Component_Auth_EnterPin_NickName=0x7f150063;
      /** Awl.Component.Auth.EnterPin.PinCodeStyle */
          public static int Awl_Component_Auth_EnterPin_PinCodeStyle=0x7f150064;
      /** Awl.Component.Auth.InformationalText.Style */
          public static int Awl_Component_Auth_InformationalText_Style=0x7f150065;
      /** Awl.Component.Auth.LoginError */
          public static int Awl_Component_Auth_LoginError=0x7f150066;
      /** Awl.Component.Auth.MenuItem.Authenticated */
          public static int Awl_Component_Auth_MenuItem_Authenticated=0x7f150067;
      /** Awl.Component.Auth.MenuItem.EditProfile */
          public static int Awl_Component_Auth_MenuItem_EditProfile=0x7f150068;
      /** Awl.Component.Auth.MenuItem.LogOut */
          public static int Awl_Component_Auth_MenuItem_LogOut=0x7f150069;
      /** Awl.Component.Auth.MenuItem.Management */
          public static int Awl_Component_Auth_MenuItem_Management=0x7f15006a;
      /** Awl.Component.Auth.MenuItem.Profile */
          public static int Awl_Component_Auth_MenuItem_Profile=0x7f15006b;
      /** Awl.Component.Auth.MenuItem.UnAuthenticated */
          public static int Awl_Component_Auth_MenuItem_UnAuthenticated=0x7f15006c;
      /** Awl.Component.Auth.ProfileCreated.Description */
          public static int Awl_Component_Auth_ProfileCreated_Description=0x7f15006d;
      /** Awl.Component.Auth.ProfileCreated.ProfileName */
          public static int Awl_Component_Auth_ProfileCreated_ProfileName=0x7f15006e;
      /** Awl.Component.Auth.ProfileCreated.Title */
          public static int Awl_Component_Auth_ProfileCreated_Title=0x7f15006f;
      /** Awl.Component.Auth.Setting.Notification */
          public static int Awl_Component_Auth_Setting_Notification=0x7f150070;
      /** Awl.Component.Auth.Setting.Notification.Desc */
          public static int Awl_Component_Auth_Setting_Notification_Desc=0x7f150071;
      /** Awl.Component.Auth.Setting.StreamSetting */
          public static int Awl_Component_Auth_Setting_StreamSetting=0x7f150072;
      /** Awl.Component.Auth.Setting.StreamSetting.AutoPlay */
          public static int Awl_Component_Auth_Setting_StreamSetting_AutoPlay=0x7f150073;
      /** Awl.Component.Auth.Setting.StreamSetting.AutoPlay.Desc */
          public static int Awl_Component_Auth_Setting_StreamSetting_AutoPlay_Desc=0x7f150074;
      /** Awl.Component.Auth.Setting.StreamSetting.HighQuality */
          public static int Awl_Component_Auth_Setting_StreamSetting_HighQuality=0x7f150075;
      /** Awl.Component.Auth.Setting.StreamSetting.HighQuality.Desc */
          public static int Awl_Component_Auth_Setting_StreamSetting_HighQuality_Desc=0x7f150076;
      /** Awl.Component.Auth.Setting.StreamSetting.Sound */
          public static int Awl_Component_Auth_Setting_StreamSetting_Sound=0x7f150077;
      /** Awl.Component.Auth.Setting.StreamSetting.Sound.Desc */
          public static int Awl_Component_Auth_Setting_StreamSetting_Sound_Desc=0x7f150078;
      /** Awl.Component.Auth.Setting.StreamSetting.WiFi */
          public static int Awl_Component_Auth_Setting_StreamSetting_WiFi=0x7f150079;
      /** Awl.Component.Auth.Setting.StreamSetting.WiFi.Desc */
          public static int Awl_Component_Auth_Setting_StreamSetting_WiFi_Desc=0x7f15007a;
      /** Awl.Component.Auth.Setting.VideoPlayBack */
          public static int Awl_Component_Auth_Setting_VideoPlayBack=0x7f15007b;
      /** Awl.Component.Auth.Setting.VideoPlayBack.WiFi */
          public static int Awl_Component_Auth_Setting_VideoPlayBack_WiFi=0x7f15007c;
      /** Awl.Component.Auth.Setting.VideoPlayBack.WiFi.Desc */
          public static int Awl_Component_Auth_Setting_VideoPlayBack_WiFi_Desc=0x7f15007d;
      /** Awl.Component.Auth.Setting.VideoQuality */
          public static int Awl_Component_Auth_Setting_VideoQuality=0x7f15007e;
      /** Awl.Component.Auth.Setting.VideoQuality.Items.Amount */
          public static int Awl_Component_Auth_Setting_VideoQuality_Items_Amount=0x7f15007f;
      /** Awl.Component.Auth.Setting.VideoQuality.Items.Header */
          public static int Awl_Component_Auth_Setting_VideoQuality_Items_Header=0x7f150080;
      /** Awl.Component.Auth.StartBrowsing */
          public static int Awl_Component_Auth_StartBrowsing=0x7f150081;
      /** Awl.Component.ContentDetailPopup.DescriptionStyle */
          public static int Awl_Component_ContentDetailPopup_DescriptionStyle=0x7f150082;
      /** Awl.Component.ContentDetailPopup.DurationStyle */
          public static int Awl_Component_ContentDetailPopup_DurationStyle=0x7f150083;
      /** Awl.Component.ContentDetailPopup.LanguageStyle */
          public static int Awl_Component_ContentDetailPopup_LanguageStyle=0x7f150084;
      /** Awl.Component.ContentDetailPopup.TitleStyle */
          public static int Awl_Component_ContentDetailPopup_TitleStyle=0x7f150085;
      /** Awl.Component.ContentDetails.AdsStyle */
          public static int Awl_Component_ContentDetails_AdsStyle=0x7f150086;
      /** Awl.Component.ContentDetails.AgvotStyle */
          public static int Awl_Component_ContentDetails_AgvotStyle=0x7f150087;
      /** Awl.Component.ContentDetails.ContentMetaDataViewStyle */
          public static int Awl_Component_ContentDetails_ContentMetaDataViewStyle=0x7f150088;
      /** Awl.Component.ContentDetails.Episode.DurationStyle */
          public static int Awl_Component_ContentDetails_Episode_DurationStyle=0x7f150089;
      /** Awl.Component.ContentDetails.Episode.LanguagesStyle */
          public static int Awl_Component_ContentDetails_Episode_LanguagesStyle=0x7f15008a;
      /** Awl.Component.ContentDetails.Episode.SummaryStyle */
          public static int Awl_Component_ContentDetails_Episode_SummaryStyle=0x7f15008b;
      /** Awl.Component.ContentDetails.Episode.TitleStyle */
          public static int Awl_Component_ContentDetails_Episode_TitleStyle=0x7f15008c;
      /** Awl.Component.ContentDetails.EpisodesSeasonTabStyle */
          public static int Awl_Component_ContentDetails_EpisodesSeasonTabStyle=0x7f15008d;
      /** Awl.Component.ContentDetails.EpisodesTitleStyle */
          public static int Awl_Component_ContentDetails_EpisodesTitleStyle=0x7f15008e;
      /** Awl.Component.ContentDetails.FlagLabelStyle */
          public static int Awl_Component_ContentDetails_FlagLabelStyle=0x7f15008f;
      /** Awl.Component.ContentDetails.FlagTitleStyle */
          public static int Awl_Component_ContentDetails_FlagTitleStyle=0x7f150090;
      /** Awl.Component.ContentDetails.GenreStyle */
          public static int Awl_Component_ContentDetails_GenreStyle=0x7f150091;
      /** Awl.Component.ContentDetails.HeaderStyle */
          public static int Awl_Component_ContentDetails_HeaderStyle=0x7f150092;
      /** Awl.Component.ContentDetails.MainTitleStyle */
          public static int Awl_Component_ContentDetails_MainTitleStyle=0x7f150093;
      /** Awl.Component.ContentDetails.MoreOrLess */
          public static int Awl_Component_ContentDetails_MoreOrLess=0x7f150094;
      /** Awl.Component.ContentDetails.MoreOrLessImageStyle */
          public static int Awl_Component_ContentDetails_MoreOrLessImageStyle=0x7f150095;
      /** Awl.Component.ContentDetails.MovieDurationStyle */
          public static int Awl_Component_ContentDetails_MovieDurationStyle=0x7f150096;
      /** Awl.Component.ContentDetails.NumSeasonsStyle */
          public static int Awl_Component_ContentDetails_NumSeasonsStyle=0x7f150097;
      /** Awl.Component.ContentDetails.NumSeasonsStyle.AllCaps */
          public static int Awl_Component_ContentDetails_NumSeasonsStyle_AllCaps=0x7f150098;
      /** Awl.Component.ContentDetails.ProgressSeasonEpisodeStyle */
          public static int Awl_Component_ContentDetails_ProgressSeasonEpisodeStyle=0x7f150099;
      /** Awl.Component.ContentDetails.QfrStyle */
          public static int Awl_Component_ContentDetails_QfrStyle=0x7f15009a;
      /** Awl.Component.ContentDetails.SecondaryCtaViewStyle */
          public static int Awl_Component_ContentDetails_SecondaryCtaViewStyle=0x7f15009b;
      /** Awl.Component.ContentDetails.SecondaryCta.IncludesWithStyle */
          public static int Awl_Component_ContentDetails_SecondaryCta_IncludesWithStyle=0x7f15009c;
      /** Awl.Component.ContentDetails.SecondaryCta.MessageStyle */
          public static int Awl_Component_ContentDetails_SecondaryCta_MessageStyle=0x7f15009d;
      /** Awl.Component.ContentDetails.SecondaryCta.MessageStyleSignIn */
          public static int Awl_Component_ContentDetails_SecondaryCta_MessageStyleSignIn=0x7f15009e;
      /** Awl.Component.ContentDetails.SecondaryCta.PackagesStyle */
          public static int Awl_Component_ContentDetails_SecondaryCta_PackagesStyle=0x7f15009f;
      /** Awl.Component.ContentDetails.StackedTextBodyStyle */
          public static int Awl_Component_ContentDetails_StackedTextBodyStyle=0x7f1500a0;
      /** Awl.Component.ContentDetails.StackedTextTitleStyle */
          public static int Awl_Component_ContentDetails_StackedTextTitleStyle=0x7f1500a1;
      /** Awl.Component.ContentDetails.SubscriptionLanguageStyle */
          public static int Awl_Component_ContentDetails_SubscriptionLanguageStyle=0x7f1500a2;
      /** Awl.Component.ContentDetails.SubscriptionNameStyle */
          public static int Awl_Component_ContentDetails_SubscriptionNameStyle=0x7f1500a3;
      /** Awl.Component.ContentDetails.SubscriptionSubtextStyle */
          public static int Awl_Component_ContentDetails_SubscriptionSubtextStyle=0x7f1500a4;
      /** Awl.Component.ContentDetails.SubscriptionTitleStyle */
          public static int Awl_Component_ContentDetails_SubscriptionTitleStyle=0x7f1500a5;
      /** Awl.Component.ContentDetails.SummaryStyle */
          public static int Awl_Component_ContentDetails_SummaryStyle=0x7f1500a6;
      /** Awl.Component.ContentDetails.TrailerExtras.DescriptionStyle */
          public static int Awl_Component_ContentDetails_TrailerExtras_DescriptionStyle=0x7f1500a7;
      /** Awl.Component.ContentDetails.TrailerExtras.LengthStyle */
          public static int Awl_Component_ContentDetails_TrailerExtras_LengthStyle=0x7f1500a8;
      /** Awl.Component.ContentDetails.TrailerExtras.NameStyle */
          public static int Awl_Component_ContentDetails_TrailerExtras_NameStyle=0x7f1500a9;
      /** Awl.Component.ContentDetails.YearStyle */
          public static int Awl_Component_ContentDetails_YearStyle=0x7f1500aa;
      /** Awl.Component.Library.BDU.Search.InputStyle */
          public static int Awl_Component_Library_BDU_Search_InputStyle=0x7f1500ab;
      /** Awl.Component.Library.BDU.Search.TitleStyle */
          public static int Awl_Component_Library_BDU_Search_TitleStyle=0x7f1500ac;
      /** Awl.Component.Library.EmailAuthentication.InputStyle */
          public static int Awl_Component_Library_EmailAuthentication_InputStyle=0x7f1500ad;
      /** Awl.Component.Library.EmailAuthentication.SubTitleStyle */
          public static int Awl_Component_Library_EmailAuthentication_SubTitleStyle=0x7f1500ae;
      /** Awl.Component.Library.EmailAuthentication.TitleStyle */
          public static int Awl_Component_Library_EmailAuthentication_TitleStyle=0x7f1500af;
      /** Awl.Component.Library.EnvironmentSelection.NameStyle */
          public static int Awl_Component_Library_EnvironmentSelection_NameStyle=0x7f1500b0;
      /** Awl.Component.Library.EnvironmentSelection.TitleStyle */
          public static int Awl_Component_Library_EnvironmentSelection_TitleStyle=0x7f1500b1;
      /** Awl.Component.Library.EnvironmentSelection.VersionInfoStyle */
          public static int Awl_Component_Library_EnvironmentSelection_VersionInfoStyle=0x7f1500b2;
      /** Awl.Component.Library.History.DateStyle */
          public static int Awl_Component_Library_History_DateStyle=0x7f1500b3;
      /** Awl.Component.Library.History.MainTitleStyle */
          public static int Awl_Component_Library_History_MainTitleStyle=0x7f1500b4;
      /** Awl.Component.Library.History.SubTitleStyle */
          public static int Awl_Component_Library_History_SubTitleStyle=0x7f1500b5;
      /** Awl.Component.Library.History.TimeStyle */
          public static int Awl_Component_Library_History_TimeStyle=0x7f1500b6;
      /** Awl.Component.Library.Login.Selector.FooterStyle */
          public static int Awl_Component_Library_Login_Selector_FooterStyle=0x7f1500b7;
      /** Awl.Component.Library.Login.Selector.OptionStyle */
          public static int Awl_Component_Library_Login_Selector_OptionStyle=0x7f1500b8;
      /** Awl.Component.Library.Login.Selector.TitleStyle */
          public static int Awl_Component_Library_Login_Selector_TitleStyle=0x7f1500b9;
      /** Awl.Component.Library.MyCraving.TitleStyle */
          public static int Awl_Component_Library_MyCraving_TitleStyle=0x7f1500ba;
      /** Awl.Component.Library.Password.EmailStyle */
          public static int Awl_Component_Library_Password_EmailStyle=0x7f1500bb;
      /** Awl.Component.Library.Password.InputStyle */
          public static int Awl_Component_Library_Password_InputStyle=0x7f1500bc;
      /** Awl.Component.Library.Password.SubTitleStyle */
          public static int Awl_Component_Library_Password_SubTitleStyle=0x7f1500bd;
      /** Awl.Component.Library.Password.TitleStyle */
          public static int Awl_Component_Library_Password_TitleStyle=0x7f1500be;
      /** Awl.Component.Library.Unauthenticated.MainTitleStyle */
          public static int Awl_Component_Library_Unauthenticated_MainTitleStyle=0x7f1500bf;
      /** Awl.Component.Library.Unauthenticated.SubTitleStyle */
          public static int Awl_Component_Library_Unauthenticated_SubTitleStyle=0x7f1500c0;
      /** Awl.Component.OnAir.OnAirHeader */
          public static int Awl_Component_OnAir_OnAirHeader=0x7f1500c1;
      /** Awl.Component.OnAir.Upcoming */
          public static int Awl_Component_OnAir_Upcoming=0x7f1500c2;
      /** Awl.Component.OnAir.UpcomingHeader */
          public static int Awl_Component_OnAir_UpcomingHeader=0x7f1500c3;
      /** Awl.Component.Search.Input */
          public static int Awl_Component_Search_Input=0x7f1500c4;
      /** Awl.Component.Search.ResultsCount */
          public static int Awl_Component_Search_ResultsCount=0x7f1500c5;
      /** Awl.Component.Search.ResultsTitle */
          public static int Awl_Component_Search_ResultsTitle=0x7f1500c6;
      /** Awl.Component.Shared.ToolBar.TabBarStyle.AllCaps */
          public static int Awl_Component_Shared_ToolBar_TabBarStyle_AllCaps=0x7f1500d0;
      /** Awl.Nickname.TextInputLayoutStyle */
          public static int Awl_Nickname_TextInputLayoutStyle=0x7f1500d2;
      /** Awl.Onboarding.Body.Style */
          public static int Awl_Onboarding_Body_Style=0x7f1500d3;
      /** Awl.Onboarding.PrimaryButton.Text.Style */
          public static int Awl_Onboarding_PrimaryButton_Text_Style=0x7f1500d4;
      /** Awl.Onboarding.SecondaryButton.Text.Style */
          public static int Awl_Onboarding_SecondaryButton_Text_Style=0x7f1500d5;
      /** Awl.Onboarding.Title.Style */
          public static int Awl_Onboarding_Title_Style=0x7f1500d6;
      /** Awl.Onboarding.Title.TextColor */
          public static int Awl_Onboarding_Title_TextColor=0x7f1500d7;
      /** Awl.Pincode.TextInputLayoutStyle */
          public static int Awl_Pincode_TextInputLayoutStyle=0x7f1500d8;
          public static int Awl_Theme_Component_Air=0x7f1500e6;
          public static int Awl_Theme_Component_Auth=0x7f1500e7;
          public static int Awl_Theme_Component_Auth_AddProfile=0x7f1500e8;
          public static int Awl_Theme_Component_Auth_ChannelAccess=0x7f1500e9;
          public static int Awl_Theme_Component_Auth_ChooseProfile=0x7f1500ea;
          public static int Awl_Theme_Component_Auth_EditProfile=0x7f1500eb;
          public static int Awl_Theme_Component_Auth_ProfileCreated=0x7f1500ec;
          public static int Awl_Theme_Component_Auth_Setting=0x7f1500ed;
          public static int Awl_Theme_Component_ContentDetails=0x7f1500ee;
          public static int Awl_Theme_Component_Library=0x7f1500ef;
          public static int Awl_Theme_Component_Library_History=0x7f1500f0;
          public static int Awl_Theme_Component_Library_Unauthenticated=0x7f1500f1;
          public static int Awl_Theme_Component_MenuItem=0x7f1500f2;
          public static int Awl_Theme_Component_MenuItem_Authenticated=0x7f1500f3;
          public static int Awl_Theme_Component_MenuItem_EditProfile=0x7f1500f4;
          public static int Awl_Theme_Component_MenuItem_LogOut=0x7f1500f5;
          public static int Awl_Theme_Component_MenuItem_Management=0x7f1500f6;
          public static int Awl_Theme_Component_MenuItem_UnAuthenticated=0x7f1500f7;
          public static int Awl_Theme_Component_Shared=0x7f1500f8;
      public static int Crave_Theme_NoActionBar=0x7f1502fd;
          public static int Ctv_Theme=0x7f1502fe;
          public static int Ctv_Theme_AllCaps=0x7f1502ff;
          public static int Ctv_Theme_NoActionBar=0x7f150300;
          public static int Ctv_Theme_Player=0x7f150301;
          public static int Ctv_Theme_Transparent=0x7f150302;
          public static int CustomActionBar=0x7f150303;
          public static int CustomCastExpandedController=0x7f150304;
          public static int CustomMediaRouteButtonStyle=0x7f150306;
          public static int CustomMediaRouterTheme=0x7f150307;
          public static int CustomThemeOverlay=0x7f150308;
      public static int HeaderItemCount=0x7f15032c;
      public static int HeaderTitle=0x7f15032d;
      public static int HeaderUpsellSummary=0x7f15032e;
      public static int HorizontalLine=0x7f15032f;
      public static int HorizontalLoginLine=0x7f150330;
          public static int MenuItemBigStyle=0x7f150354;
          public static int MenuItemBigTheme=0x7f150355;
      public static int MenuItemLibraryStyle=0x7f150356;
          public static int MenuItemLibraryTheme=0x7f150357;
          public static int MenuItemSmallStyle=0x7f150358;
          public static int MenuItemSmallTheme=0x7f150359;
      public static int NavMenuButton=0x7f15035a;
      public static int PasscodeScreenStyle=0x7f150362;
      public static int ProfileButton=0x7f150390;
          public static int ProfileMenuInverseTriangle=0x7f150391;
      public static int Splash_Welcome_Continue=0x7f1503e4;
      public static int Splash_Welcome_Description=0x7f1503e5;
      public static int Splash_Welcome_Title=0x7f1503e6;
      public static int VideoLanguageSelector=0x7f150557;
      public static int VideoLanguageSelector_Widget=0x7f150558;
      public static int WarningInformationTextview=0x7f150559;
      public static int awl_profile_enter_passcode_instruction_message=0x7f1506dc;
      public static int awl_profile_enter_passcode_title=0x7f1506dd;

      private style() {}
    }
  }
