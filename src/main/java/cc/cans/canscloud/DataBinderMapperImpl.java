/*
 * Picks and builds the ViewDataBinding class for an inflated layout root. The static
 * SparseIntArray turns each R.layout value into an internal id from 1 to 201. getDataBinder first
 * requires the root view to carry a tag, then picks one of five creator methods by (id - 1) / 50.
 * That method builds the binding only when the tag equals its expected "layout/<name>_0" string
 * and throws otherwise. getLayoutId goes the other way, from a tag string to the R.layout value,
 * through a map in a nested holder class that is filled on first use; layouts not listed give null
 * or 0, and collectDependencies names one more mapper for the runtime to consult.
 */
package cc.cans.canscloud;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AboutBinding;
import app.databinding.AccountCellBinding;
import app.databinding.AccountFormBindingImpl;
import app.databinding.AccountListBinding;
import app.databinding.AccountsListBinding;
import app.databinding.ActionMenuBinding;
import app.databinding.ActionRowBinding;
import app.databinding.ActiveCallBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.AdvancedSettingsBinding;
import app.databinding.AppVersionBinding;
import databinding.AssistantEmailCreationBinding;
import app.databinding.BackButtonBinding;
import app.databinding.BackwardBinding;
import app.databinding.BottomSheetBinding;
import app.databinding.BottomSheetContentBindingImpl;
import app.databinding.CallActionItemBinding;
import app.databinding.CallCellBinding;
import app.databinding.CallConferenceBinding;
import app.databinding.CallControlsBinding;
import app.databinding.CallHistoryCellBinding;
import app.databinding.CallItemBinding;
import app.databinding.CallLogItemBinding;
import app.databinding.CallLogsBinding;
import app.databinding.CallLogsBinding2;
import databinding.CallPausedCellBinding;
import app.databinding.CallQualityBinding;
import app.databinding.CallQualityBinding2;
import app.databinding.CallScreenBinding3;
import databinding.CallSecondaryButtonsBinding;
import app.databinding.CallStatisticsBinding;
import app.databinding.CallStatisticsBinding2;
import app.databinding.CallStatusBinding;
import app.databinding.CallStatusBinding2;
import databinding.CallStatusFragmentBinding;
import app.databinding.CallTimerBinding3;
import databinding.CarrierInfo;
import app.databinding.CdrHistoryBinding;
import app.databinding.CdrPlayerBinding2;
import app.databinding.ChatAvatarBinding;
import databinding.ChatBubbleBinding;
import databinding.ChatEventListCellBinding;
import app.databinding.ChatFileItemBinding;
import app.databinding.ChatMessageBinding;
import app.databinding.ChatMessageBubbleBinding;
import databinding.ChatMessageReplyBinding;
import app.databinding.ChatMessageVoiceRecordBinding;
import app.databinding.ChatNavigationBindingImpl;
import databinding.ChatRoomCreationBinding;
import app.databinding.ChatRoomDevicesBinding;
import app.databinding.ChatRoomDevicesGroupBinding;
import app.databinding.ChatRoomFragmentBinding;
import databinding.ChatRoomImdnBinding;
import app.databinding.ChatSettingsBinding;
import app.databinding.ChatSettingsBinding2;
import app.databinding.CheckItemBinding;
import databinding.CodecSettings;
import app.databinding.ConferenceParticipantBinding;
import databinding.ContactAvatarBigBinding;
import app.databinding.ContactCellBinding;
import app.databinding.ContactCellBinding2;
import app.databinding.ContactCellBindingImpl;
import app.databinding.ContactDetailBinding3;
import app.databinding.ContactDetailBinding5;
import databinding.ContactDetailCellBinding;
import app.databinding.ContactEditBinding2;
import databinding.ContactEditorFragmentBinding;
import app.databinding.ContactItemBinding10;
import app.databinding.ContactItemBinding12;
import app.databinding.ContactItemBinding13;
import app.databinding.ContactItemBinding3;
import app.databinding.ContactItemBinding6;
import app.databinding.ContactItemBinding9;
import app.databinding.ContactItemBindingImpl;
import app.databinding.ContactProfileBinding;
import app.databinding.ContactProfileBinding3;
import app.databinding.ContactProfileBindingImpl;
import app.databinding.ContactsListBinding;
import app.databinding.ContactsListBinding2;
import app.databinding.ContactsListBinding3;
import app.databinding.CountBinding;
import app.databinding.CountryListBinding;
import app.databinding.ActiveCallBinding2;
import app.databinding.DialerKeypadBinding;
import databinding.DialerNewFragmentBinding;
import app.databinding.SwitchItemBinding3;
import app.databinding.DialogImageTextBindingImpl;
import app.databinding.DialpadBinding;
import app.databinding.DialpadBinding3;
import databinding.EchoCancellerCalibrationBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.EphemeralDurationBinding;
import databinding.EphemeralDurationCellBinding;
import databinding.FileConfigViewerBinding;
import app.databinding.FileItemBinding;
import app.databinding.FileItemBinding2;
import app.databinding.FileNameBinding;
import databinding.FilePdfViewerBinding;
import app.databinding.FragmentContainerBinding2;
import app.databinding.GenericListHeaderBinding;
import app.databinding.HistoryDetailBinding;
import databinding.HistoryDetailCdrFragmentBinding;
import databinding.HistoryDetailMenuBinding;
import app.databinding.HistoryItemBinding2;
import app.databinding.HistoryTabBindingImpl;
import app.databinding.ImageButtonBinding;
import app.databinding.ImageNavBinding;
import databinding.ItemBottomSheetContactBinding;
import databinding.ItemImageBinding;
import app.databinding.LabelPairBinding;
import app.databinding.LdapSettingsBinding;
import databinding.ListEditTopBarBinding;
import app.databinding.ListFragmentBinding;
import app.databinding.ListItemBinding;
import app.databinding.ListItemBinding2;
import app.databinding.ListItemBindingImpl;
import app.databinding.LoadingBinding;
import app.databinding.LoginBinding;
import app.databinding.LoginFragmentBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MainActivityBinding2;
import databinding.MainActivityContentBinding;
import app.databinding.MainBinding;
import app.databinding.MainContentBinding2;
import app.databinding.MainDrawerBindingImpl;
import app.databinding.MainMenuBinding;
import app.databinding.MainMenuBinding2;
import app.databinding.MainPanelBinding;
import app.databinding.MainTabBarBinding;
import app.databinding.MarqueeItemBinding;
import app.databinding.MarqueeItemBinding3;
import app.databinding.MarqueeTextBinding;
import databinding.MenuCellBinding;
import app.databinding.MenuItemBinding;
import app.databinding.MultiButtonBinding;
import app.databinding.NavHostBinding;
import databinding.NumpadLandBinding;
import app.databinding.OnboardingFragmentBindingImpl;
import app.databinding.OnboardingPageBindingImpl;
import app.databinding.OngoingCallBinding;
import app.databinding.PausedOutgoingBinding;
import app.databinding.PermissionCardBinding;
import databinding.PhoneAccountCreationBinding;
import databinding.PhoneAccountValidationBinding;
import app.databinding.PhoneInputBinding;
import app.databinding.PhoneNumberBinding;
import app.databinding.PhotoViewBinding;
import app.databinding.PlayerBinding;
import app.databinding.ProfileAvatarBinding;
import app.databinding.QrCaptureBinding;
import app.databinding.RecordItemBinding;
import app.databinding.RecordingsListBinding;
import app.databinding.RefreshListBinding;
import app.databinding.RemoveItemBinding;
import app.databinding.SearchBarBinding;
import app.databinding.SearchBinding2;
import app.databinding.SearchBinding3;
import databinding.SelectAddContactBinding;
import databinding.SelectedContactCellBinding;
import databinding.SettingDialogsDeleteBinding;
import app.databinding.SettingInputBinding2;
import app.databinding.SettingItemBinding;
import app.databinding.SettingSwitchBinding;
import app.databinding.SettingValueBinding;
import app.databinding.SettingsContactsBinding;
import app.databinding.SettingsHostBinding;
import app.databinding.SettingsNavBinding;
import app.databinding.TitleListBinding;
import app.databinding.SettingsNavBinding2;
import app.databinding.SettingsWidgetSwitchBinding;
import app.databinding.SideMenuAccountCellBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.StatusMarqueeBindingImpl;
import app.databinding.SwitchItemBinding;
import app.databinding.SwitchItemBinding2;
import app.databinding.MainTabsBinding;
import app.databinding.TabsBinding2;
import app.databinding.TitleSubtitleBinding;
import app.databinding.ToolbarFragmentBinding;
import app.databinding.TopBarBinding2;
import app.databinding.TopBarBinding3;
import app.databinding.TopBarFragmentBinding2;
import app.databinding.TopBarFragmentBinding3;
import app.databinding.TopBarFragmentBindingImpl;
import app.databinding.TopBarTermsBinding;
import app.databinding.TopTabsBinding;
import app.databinding.TransferItemBinding;
import app.databinding.TransferOptionsBinding;
import app.databinding.TransferSpinnerBinding;
import databinding.TunnelSettingsBinding;
import app.databinding.UnreadBadgeBinding;
import app.databinding.VideoPreviewBinding;
import app.databinding.VideoSettingsBinding;
import app.databinding.VideoViewBinding;
import app.databinding.ViewPagerTabsBinding;
import app.databinding.VisibilityBinding;
import app.databinding.HistoryDetailCdrMenuBinding;
import app.databinding.VoiceRecordBinding;
import databinding.VoiceRecordContentBinding;
import app.databinding.WebViewBinding;

/**
 * Keeps no instance state: every table is static and filled once per class load, so any number of
 * instances answer every lookup identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids begin at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of this mapper's layouts"; numbering a layout 0 would make
   * it unreachable.
   */
  private static final int LAYOUT_ABOUTACTIVITY = 1;

  /**
   * Ids rise by one in the alphabetical order of the layout names. The number, not the name,
   * decides which creator method must hold a layout's case: ids 1 to 50 belong in
   * createBindingFrom0To50.
   */
  private static final int LAYOUT_ABOUTFRAGMENT = 2;

  private static final int LAYOUT_ADDCALLANDTRANSFERFRAGMENTBOTTOMSHEET = 3;

  private static final int LAYOUT_ASSISTANTACCOUNTLOGINFRAGMENT = 4;

  private static final int LAYOUT_ASSISTANTACTIVITY = 5;

  private static final int LAYOUT_ASSISTANTCOUNTRYPICKERFRAGMENT = 6;

  private static final int LAYOUT_ASSISTANTECHOCANCELLERCALIBRATIONFRAGMENT = 7;

  private static final int LAYOUT_ASSISTANTEMAILACCOUNTCREATIONFRAGMENT = 8;

  private static final int LAYOUT_ASSISTANTEMAILACCOUNTVALIDATIONFRAGMENT = 9;

  private static final int LAYOUT_ASSISTANTGENERICACCOUNTLOGINFRAGMENT = 10;

  private static final int LAYOUT_ASSISTANTGENERICACCOUNTWARNINGFRAGMENT = 11;

  private static final int LAYOUT_ASSISTANTLOGOUTOKTAFRAGMENT = 12;

  private static final int LAYOUT_ASSISTANTPHONEACCOUNTCREATIONFRAGMENT = 13;

  private static final int LAYOUT_ASSISTANTPHONEACCOUNTLINKINGFRAGMENT = 14;

  private static final int LAYOUT_ASSISTANTPHONEACCOUNTVALIDATIONFRAGMENT = 15;

  private static final int LAYOUT_ASSISTANTQRCODEFRAGMENT = 16;

  private static final int LAYOUT_ASSISTANTREMOTEPROVISIONINGFRAGMENT = 17;

  private static final int LAYOUT_ASSISTANTSIGNINDOMAINFRAGMENT = 18;

  private static final int LAYOUT_ASSISTANTTOPBARFRAGMENT = 19;

  private static final int LAYOUT_ASSISTANTWELCOMEFRAGMENT = 20;

  private static final int LAYOUT_BANNERSATISFACTIONVIEW = 21;

  private static final int LAYOUT_BLOCKLISTNUMBERCELL = 22;

  private static final int LAYOUT_BLOCKNUMBERDIALOG = 23;

  private static final int LAYOUT_BOTTOMSHEETADDACCOUNT = 24;

  private static final int LAYOUT_BOTTOMSHEETCONTACT = 25;

  private static final int LAYOUT_BOTTOMSHEETCONTENT = 26;

  private static final int LAYOUT_BOTTOMSHEETDEFAULTACCOUNT = 27;

  private static final int LAYOUT_BOTTOMSHEETSELECTADDCONTACT = 28;

  private static final int LAYOUT_BOTTOMSHEETSELECTTRANSFER = 29;

  private static final int LAYOUT_BOTTOMSHEETSETTINGS = 30;

  private static final int LAYOUT_CALLACTIVITY = 31;

  private static final int LAYOUT_CALLCONFERENCE = 32;

  private static final int LAYOUT_CALLCONFERENCECELL = 33;

  private static final int LAYOUT_CALLCONFERENCEPARTICIPANT = 34;

  private static final int LAYOUT_CALLCONTROLSFRAGMENT = 35;

  private static final int LAYOUT_CALLINCOMINGACTIVITY = 36;

  private static final int LAYOUT_CALLOUTGOINGACTIVITY = 37;

  private static final int LAYOUT_CALLOUTGOINGCELL = 38;

  private static final int LAYOUT_CALLOVERLAY = 39;

  private static final int LAYOUT_CALLPAUSED = 40;

  private static final int LAYOUT_CALLPAUSEDCELL = 41;

  private static final int LAYOUT_CALLPRIMARYBUTTONS = 42;

  private static final int LAYOUT_CALLSATISFACTIONVIEW = 43;

  private static final int LAYOUT_CALLSECONDARYBUTTONS = 44;

  private static final int LAYOUT_CALLSINGLESTATISTICCELL = 45;

  private static final int LAYOUT_CALLSTATISTICSCELL = 46;

  private static final int LAYOUT_CALLSTATISTICSCELLHEADER = 47;

  private static final int LAYOUT_CALLSTATISTICSFRAGMENT = 48;

  private static final int LAYOUT_CALLSTATUSFRAGMENT = 49;

  /**
   * Id 50 is the last one routed to createBindingFrom0To50, since (50 - 1) / 50 = 0; its case
   * therefore sits at the end of that method.
   */
  private static final int LAYOUT_CALLVIDEOFRAGMENT = 50;

  /**
   * Id 51 opens the second group: (51 - 1) / 50 = 1, so its case has to live in
   * createBindingFrom50To100, not beside id 50.
   */
  private static final int LAYOUT_CALLSCELL = 51;

  private static final int LAYOUT_CDRLOGVIEWPAGERFRAGMENT = 52;

  private static final int LAYOUT_CHATBUBBLEACTIVITY = 53;

  private static final int LAYOUT_CHATEVENTLISTCELL = 54;

  private static final int LAYOUT_CHATMESSAGEATTACHMENTCELL = 55;

  private static final int LAYOUT_CHATMESSAGECONTENTCELL = 56;

  private static final int LAYOUT_CHATMESSAGELISTCELL = 57;

  private static final int LAYOUT_CHATMESSAGELONGPRESSMENU = 58;

  private static final int LAYOUT_CHATMESSAGEREPLY = 59;

  private static final int LAYOUT_CHATMESSAGEREPLYBUBBLE = 60;

  private static final int LAYOUT_CHATMESSAGEREPLYCONTENTCELL = 61;

  private static final int LAYOUT_CHATMESSAGEREPLYPREVIEWCONTENTCELL = 62;

  private static final int LAYOUT_CHATMESSAGEVOICERECORDCONTENTCELL = 63;

  private static final int LAYOUT_CHATMESSAGEVOICERECORDING = 64;

  private static final int LAYOUT_CHATROOMCREATIONCONTACTCELL = 65;

  private static final int LAYOUT_CHATROOMCREATIONFRAGMENT = 66;

  private static final int LAYOUT_CHATROOMCREATIONSELECTEDCONTACTCELL = 67;

  private static final int LAYOUT_CHATROOMDETAILFRAGMENT = 68;

  private static final int LAYOUT_CHATROOMDEVICESCHILDCELL = 69;

  private static final int LAYOUT_CHATROOMDEVICESFRAGMENT = 70;

  private static final int LAYOUT_CHATROOMDEVICESGROUPCELL = 71;

  private static final int LAYOUT_CHATROOMEPHEMERALDURATIONCELL = 72;

  private static final int LAYOUT_CHATROOMEPHEMERALFRAGMENT = 73;

  private static final int LAYOUT_CHATROOMGROUPINFOFRAGMENT = 74;

  private static final int LAYOUT_CHATROOMGROUPINFOPARTICIPANTCELL = 75;

  private static final int LAYOUT_CHATROOMIMDNFRAGMENT = 76;

  private static final int LAYOUT_CHATROOMIMDNPARTICIPANTCELL = 77;

  private static final int LAYOUT_CHATROOMLISTCELL = 78;

  private static final int LAYOUT_CHATROOMMASTERFRAGMENT = 79;

  private static final int LAYOUT_CHATROOMMENU = 80;

  private static final int LAYOUT_CHATUNREADMESSAGESLISTHEADER = 81;

  private static final int LAYOUT_COMPANIESCONTACTFRAGMENT = 82;

  private static final int LAYOUT_COMPANYDETAILCELL = 83;

  private static final int LAYOUT_CONFERENCEPAUSED = 84;

  private static final int LAYOUT_CONTACTAVATAR = 85;

  private static final int LAYOUT_CONTACTAVATARBIG = 86;

  private static final int LAYOUT_CONTACTBLOCKAVATAR = 87;

  private static final int LAYOUT_CONTACTDETAILBLOCKNUMBERFRAGMENT = 88;

  private static final int LAYOUT_CONTACTDETAILCELL = 89;

  private static final int LAYOUT_CONTACTDETAILFRAGMENT = 90;

  private static final int LAYOUT_CONTACTEDITORFRAGMENT = 91;

  private static final int LAYOUT_CONTACTLISTCELL = 92;

  private static final int LAYOUT_CONTACTMASTERFRAGMENT = 93;

  private static final int LAYOUT_CONTACTMASTERSFRAGMENT = 94;

  private static final int LAYOUT_CONTACTNUMBERADDRESSEDITORCELL = 95;

  private static final int LAYOUT_CONTACTSYNCACCOUNTPICKERFRAGMENT = 96;

  private static final int LAYOUT_CONTACTVIEWPAGERFRAGMENT = 97;

  private static final int LAYOUT_DIALERFRAGMENT = 98;

  private static final int LAYOUT_DIALERNEWFRAGMENT = 99;

  /**
   * Id 100 still gives (100 - 1) / 50 = 1 with integer division, so it closes the second group
   * despite the round number.
   */
  private static final int LAYOUT_DIALOG = 100;

  /**
   * Id 101 gives 100 / 50 = 2 and so is the first case of createBindingFrom100To150.
   */
  private static final int LAYOUT_FILEAUDIOVIEWERFRAGMENT = 101;

  private static final int LAYOUT_FILECONFIGVIEWERFRAGMENT = 102;

  private static final int LAYOUT_FILEIMAGEVIEWERFRAGMENT = 103;

  private static final int LAYOUT_FILEPDFVIEWERFRAGMENT = 104;

  private static final int LAYOUT_FILETEXTVIEWERFRAGMENT = 105;

  private static final int LAYOUT_FILEVIDEOVIEWERFRAGMENT = 106;

  private static final int LAYOUT_FILEVIEWERTOPBARFRAGMENT = 107;

  private static final int LAYOUT_GENERICLISTHEADER = 108;

  private static final int LAYOUT_HISTORYALLCALLLOGSFRAGMENT = 109;

  private static final int LAYOUT_HISTORYCALLLOGITEM = 110;

  private static final int LAYOUT_HISTORYCDRLISTCELL = 111;

  private static final int LAYOUT_HISTORYCDRLOGFRAGMENT = 112;

  private static final int LAYOUT_HISTORYCDRPLAYERFRAGMENT = 113;

  private static final int LAYOUT_HISTORYCDRRECORDING = 114;

  private static final int LAYOUT_HISTORYDETAILCDRFRAGMENT = 115;

  private static final int LAYOUT_HISTORYDETAILCDRMENU = 116;

  private static final int LAYOUT_HISTORYDETAILMENU = 117;

  private static final int LAYOUT_HISTORYDETAILTAGSLISTFORSELECT = 118;

  private static final int LAYOUT_HISTORYLISTCELLS = 119;

  private static final int LAYOUT_HISTORYMASTERFRAGMENT = 120;

  private static final int LAYOUT_HISTORYMISSEDCALLLOGSFRAGMENT = 121;

  private static final int LAYOUT_HISTORYTAGFRAGMENT = 122;

  private static final int LAYOUT_IMDNLISTHEADER = 123;

  private static final int LAYOUT_ITEMBOTTOMSHEET = 124;

  private static final int LAYOUT_ITEMBOTTOMSHEETCONTACT = 125;

  private static final int LAYOUT_ITEMBOTTOMSHEETDIALOG = 126;

  private static final int LAYOUT_ITEMBUTTON = 127;

  private static final int LAYOUT_ITEMEDITTEXT = 128;

  private static final int LAYOUT_ITEMEMAILDETAIL = 129;

  private static final int LAYOUT_ITEMIMAGE = 130;

  private static final int LAYOUT_ITEMONOFF = 131;

  private static final int LAYOUT_ITEMOTHERPAGE = 132;

  private static final int LAYOUT_ITEMPHONEBOOK = 133;

  private static final int LAYOUT_ITEMPHONEBOOKDETAIL = 134;

  private static final int LAYOUT_ITEMSUBTEXT = 135;

  private static final int LAYOUT_ITEMTOPBAR = 136;

  private static final int LAYOUT_LAYOUTNAVIGATIONBAR = 137;

  private static final int LAYOUT_LISTEDITTOPBARFRAGMENT = 138;

  private static final int LAYOUT_MAINACTIVITY = 139;

  private static final int LAYOUT_MAINACTIVITYCONTENT = 140;

  private static final int LAYOUT_MAINCALLINGFRAGMENT = 141;

  private static final int LAYOUT_MENUACCOUNTCELL = 142;

  private static final int LAYOUT_MENUCELL = 143;

  private static final int LAYOUT_MENUDEFAULTCELL = 144;

  private static final int LAYOUT_MENUFRAGMENT = 145;

  private static final int LAYOUT_MENUMOREITEM = 146;

  private static final int LAYOUT_MENUONOFFCELL = 147;

  private static final int LAYOUT_MENUSETTINGCELL = 148;

  private static final int LAYOUT_NAVIGATIONBARLAYOUT = 149;

  /**
   * Id 150 gives 149 / 50 = 2 and is the last case handled by createBindingFrom100To150.
   */
  private static final int LAYOUT_NEWCALLOVERLAY = 150;

  /**
   * Id 151 gives 150 / 50 = 3 and starts createBindingFrom150To200.
   */
  private static final int LAYOUT_NEWCONTACTCELL = 151;

  private static final int LAYOUT_NUMPAD = 152;

  private static final int LAYOUT_NUMPADLAND = 153;

  private static final int LAYOUT_ONBOARDINGACTIVITY = 154;

  private static final int LAYOUT_ONBOARDINGFINISHFRAGMENT = 155;

  private static final int LAYOUT_ONBOARDINGFRAGMENT = 156;

  private static final int LAYOUT_ONGOINGNUMPAD = 157;

  /**
   * The 2 belongs to the layout name ongoing_numpad2, so this is a separate layout from
   * ongoing_numpad at id 157, with its own tag and binding class.
   */
  private static final int LAYOUT_ONGOINGNUMPAD2 = 158;

  private static final int LAYOUT_PHONECONTACTFRAGMENT = 159;

  private static final int LAYOUT_RECORDINGLISTCELL = 160;

  private static final int LAYOUT_RECORDINGSFRAGMENT = 161;

  private static final int LAYOUT_SEARCHCONTACTFRAGMENT = 162;

  private static final int LAYOUT_SETTINGACTIVITY = 163;

  private static final int LAYOUT_SETTINGBLOCKNUMBERSFRAGMENT = 164;

  private static final int LAYOUT_SETTINGDIALOGS = 165;

  private static final int LAYOUT_SETTINGDIALOGSDELETE = 166;

  private static final int LAYOUT_SETTINGSACCOUNTCELL = 167;

  private static final int LAYOUT_SETTINGSACCOUNTFRAGMENT = 168;

  private static final int LAYOUT_SETTINGSADVANCEDFRAGMENT = 169;

  private static final int LAYOUT_SETTINGSAUDIOFRAGMENT = 170;

  private static final int LAYOUT_SETTINGSCALLFRAGMENT = 171;

  private static final int LAYOUT_SETTINGSCHATFRAGMENT = 172;

  private static final int LAYOUT_SETTINGSCONTACTSFRAGMENT = 173;

  private static final int LAYOUT_SETTINGSFRAGMENT = 174;

  private static final int LAYOUT_SETTINGSFRAGMENTOLD = 175;

  private static final int LAYOUT_SETTINGSLDAPCELL = 176;

  private static final int LAYOUT_SETTINGSLDAPFRAGMENT = 177;

  private static final int LAYOUT_SETTINGSNETWORKFRAGMENT = 178;

  private static final int LAYOUT_SETTINGSNEWADVANCEDFRAGMENT = 179;

  private static final int LAYOUT_SETTINGSTUNNELFRAGMENT = 180;

  private static final int LAYOUT_SETTINGSVIDEOFRAGMENT = 181;

  private static final int LAYOUT_SETTINGSWIDGET = 182;

  private static final int LAYOUT_SETTINGSWIDGETBASIC = 183;

  private static final int LAYOUT_SETTINGSWIDGETLIST = 184;

  private static final int LAYOUT_SETTINGSWIDGETSWITCH = 185;

  private static final int LAYOUT_SETTINGSWIDGETSWITCHANDTEXT = 186;

  private static final int LAYOUT_SETTINGSWIDGETTEXT = 187;

  private static final int LAYOUT_SIDEMENUACCOUNTCELL = 188;

  private static final int LAYOUT_SIDEMENUFRAGMENT = 189;

  private static final int LAYOUT_STATUSEXTENSION = 190;

  private static final int LAYOUT_STATUSFRAGMENT = 191;

  private static final int LAYOUT_TABCONTENTDETAILLAYOUT = 192;

  private static final int LAYOUT_TABCONTENTLAYOUT = 193;

  private static final int LAYOUT_TABITEM = 194;

  private static final int LAYOUT_TABBARFRAGMENT = 195;

  private static final int LAYOUT_TABSFRAGMENT = 196;

  private static final int LAYOUT_TAGITEM = 197;

  private static final int LAYOUT_TAGREMOVEITEM = 198;

  private static final int LAYOUT_TOPBARCONTENT = 199;

  /**
   * Id 200 gives 199 / 50 = 3, so it is the last id that createBindingFrom150To200 handles.
   */
  private static final int LAYOUT_TRANSFERACTIVITY = 200;

  /**
   * Highest id. It gives 200 / 50 = 4 and is the only case in createBindingFrom200; a new id from
   * 202 to 250 would also route to that method.
   */
  private static final int LAYOUT_WAITLAYOUT = 201;

  /**
   * The capacity of 201 matches the 201 puts below, so the array need not grow while the static
   * block fills it. Keys are R.layout values and values are the internal ids; a key that is absent
   * reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(201);

  static {
    // Runs once at class initialisation, before any getDataBinder call can read the table. Each
    // put pairs one layout with its internal id; if two puts shared a key, the later one would
    // replace the earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_fragment, LAYOUT_ABOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_call_and_transfer_fragment_bottom_sheet, LAYOUT_ADDCALLANDTRANSFERFRAGMENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_account_login_fragment, LAYOUT_ASSISTANTACCOUNTLOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_activity, LAYOUT_ASSISTANTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_country_picker_fragment, LAYOUT_ASSISTANTCOUNTRYPICKERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_echo_canceller_calibration_fragment, LAYOUT_ASSISTANTECHOCANCELLERCALIBRATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_email_account_creation_fragment, LAYOUT_ASSISTANTEMAILACCOUNTCREATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_email_account_validation_fragment, LAYOUT_ASSISTANTEMAILACCOUNTVALIDATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_generic_account_login_fragment, LAYOUT_ASSISTANTGENERICACCOUNTLOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_generic_account_warning_fragment, LAYOUT_ASSISTANTGENERICACCOUNTWARNINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_logout_okta_fragment, LAYOUT_ASSISTANTLOGOUTOKTAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_phone_account_creation_fragment, LAYOUT_ASSISTANTPHONEACCOUNTCREATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_phone_account_linking_fragment, LAYOUT_ASSISTANTPHONEACCOUNTLINKINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_phone_account_validation_fragment, LAYOUT_ASSISTANTPHONEACCOUNTVALIDATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_qr_code_fragment, LAYOUT_ASSISTANTQRCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_remote_provisioning_fragment, LAYOUT_ASSISTANTREMOTEPROVISIONINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_signin_domain_fragment, LAYOUT_ASSISTANTSIGNINDOMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_top_bar_fragment, LAYOUT_ASSISTANTTOPBARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_welcome_fragment, LAYOUT_ASSISTANTWELCOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_satisfaction_view, LAYOUT_BANNERSATISFACTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_list_number_cell, LAYOUT_BLOCKLISTNUMBERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_number_dialog, LAYOUT_BLOCKNUMBERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_account, LAYOUT_BOTTOMSHEETADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_contact, LAYOUT_BOTTOMSHEETCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_content, LAYOUT_BOTTOMSHEETCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_default_account, LAYOUT_BOTTOMSHEETDEFAULTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_add_contact, LAYOUT_BOTTOMSHEETSELECTADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_transfer, LAYOUT_BOTTOMSHEETSELECTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_settings, LAYOUT_BOTTOMSHEETSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_activity, LAYOUT_CALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_conference, LAYOUT_CALLCONFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_conference_cell, LAYOUT_CALLCONFERENCECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_conference_participant, LAYOUT_CALLCONFERENCEPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_controls_fragment, LAYOUT_CALLCONTROLSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_incoming_activity, LAYOUT_CALLINCOMINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_outgoing_activity, LAYOUT_CALLOUTGOINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_outgoing_cell, LAYOUT_CALLOUTGOINGCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_overlay, LAYOUT_CALLOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_paused, LAYOUT_CALLPAUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_paused_cell, LAYOUT_CALLPAUSEDCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_primary_buttons, LAYOUT_CALLPRIMARYBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_satisfaction_view, LAYOUT_CALLSATISFACTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_secondary_buttons, LAYOUT_CALLSECONDARYBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_single_statistic_cell, LAYOUT_CALLSINGLESTATISTICCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_statistics_cell, LAYOUT_CALLSTATISTICSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_statistics_cell_header, LAYOUT_CALLSTATISTICSCELLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_statistics_fragment, LAYOUT_CALLSTATISTICSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_status_fragment, LAYOUT_CALLSTATUSFRAGMENT);
    // Last entry of the first group: looking up R.layout.call_video_fragment yields 50, and (50 -
    // 1) / 50 = 0 picks createBindingFrom0To50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_video_fragment, LAYOUT_CALLVIDEOFRAGMENT);
    // Looking up R.layout.calls_cell yields 51, and 50 / 50 = 1 moves dispatch to
    // createBindingFrom50To100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calls_cell, LAYOUT_CALLSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cdr_log_view_pager_fragment, LAYOUT_CDRLOGVIEWPAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_bubble_activity, LAYOUT_CHATBUBBLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_event_list_cell, LAYOUT_CHATEVENTLISTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_attachment_cell, LAYOUT_CHATMESSAGEATTACHMENTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_content_cell, LAYOUT_CHATMESSAGECONTENTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_list_cell, LAYOUT_CHATMESSAGELISTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_long_press_menu, LAYOUT_CHATMESSAGELONGPRESSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_reply, LAYOUT_CHATMESSAGEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_reply_bubble, LAYOUT_CHATMESSAGEREPLYBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_reply_content_cell, LAYOUT_CHATMESSAGEREPLYCONTENTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_reply_preview_content_cell, LAYOUT_CHATMESSAGEREPLYPREVIEWCONTENTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_voice_record_content_cell, LAYOUT_CHATMESSAGEVOICERECORDCONTENTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_voice_recording, LAYOUT_CHATMESSAGEVOICERECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_creation_contact_cell, LAYOUT_CHATROOMCREATIONCONTACTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_creation_fragment, LAYOUT_CHATROOMCREATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_creation_selected_contact_cell, LAYOUT_CHATROOMCREATIONSELECTEDCONTACTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_detail_fragment, LAYOUT_CHATROOMDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_devices_child_cell, LAYOUT_CHATROOMDEVICESCHILDCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_devices_fragment, LAYOUT_CHATROOMDEVICESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_devices_group_cell, LAYOUT_CHATROOMDEVICESGROUPCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_ephemeral_duration_cell, LAYOUT_CHATROOMEPHEMERALDURATIONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_ephemeral_fragment, LAYOUT_CHATROOMEPHEMERALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_group_info_fragment, LAYOUT_CHATROOMGROUPINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_group_info_participant_cell, LAYOUT_CHATROOMGROUPINFOPARTICIPANTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_imdn_fragment, LAYOUT_CHATROOMIMDNFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_imdn_participant_cell, LAYOUT_CHATROOMIMDNPARTICIPANTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_list_cell, LAYOUT_CHATROOMLISTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_master_fragment, LAYOUT_CHATROOMMASTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_menu, LAYOUT_CHATROOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_unread_messages_list_header, LAYOUT_CHATUNREADMESSAGESLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.companies_contact_fragment, LAYOUT_COMPANIESCONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_detail_cell, LAYOUT_COMPANYDETAILCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conference_paused, LAYOUT_CONFERENCEPAUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_avatar, LAYOUT_CONTACTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_avatar_big, LAYOUT_CONTACTAVATARBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_block_avatar, LAYOUT_CONTACTBLOCKAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_detail_block_number_fragment, LAYOUT_CONTACTDETAILBLOCKNUMBERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_detail_cell, LAYOUT_CONTACTDETAILCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_detail_fragment, LAYOUT_CONTACTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_editor_fragment, LAYOUT_CONTACTEDITORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_list_cell, LAYOUT_CONTACTLISTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_master_fragment, LAYOUT_CONTACTMASTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_masters_fragment, LAYOUT_CONTACTMASTERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_number_address_editor_cell, LAYOUT_CONTACTNUMBERADDRESSEDITORCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_sync_account_picker_fragment, LAYOUT_CONTACTSYNCACCOUNTPICKERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_view_pager_fragment, LAYOUT_CONTACTVIEWPAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialer_fragment, LAYOUT_DIALERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialer_new_fragment, LAYOUT_DIALERNEWFRAGMENT);
    // R.layout.dialog yields 100, which integer division still places in group 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog, LAYOUT_DIALOG);
    // R.layout.file_audio_viewer_fragment yields 101, the first id in group 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_audio_viewer_fragment, LAYOUT_FILEAUDIOVIEWERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_config_viewer_fragment, LAYOUT_FILECONFIGVIEWERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_image_viewer_fragment, LAYOUT_FILEIMAGEVIEWERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_pdf_viewer_fragment, LAYOUT_FILEPDFVIEWERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_text_viewer_fragment, LAYOUT_FILETEXTVIEWERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_video_viewer_fragment, LAYOUT_FILEVIDEOVIEWERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_viewer_top_bar_fragment, LAYOUT_FILEVIEWERTOPBARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_list_header, LAYOUT_GENERICLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_all_call_logs_fragment, LAYOUT_HISTORYALLCALLLOGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_call_log_item, LAYOUT_HISTORYCALLLOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_cdr_list_cell, LAYOUT_HISTORYCDRLISTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_cdr_log_fragment, LAYOUT_HISTORYCDRLOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_cdr_player_fragment, LAYOUT_HISTORYCDRPLAYERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_cdr_recording, LAYOUT_HISTORYCDRRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_detail_cdr_fragment, LAYOUT_HISTORYDETAILCDRFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_detail_cdr_menu, LAYOUT_HISTORYDETAILCDRMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_detail_menu, LAYOUT_HISTORYDETAILMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_detail_tags_list_for_select, LAYOUT_HISTORYDETAILTAGSLISTFORSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_list_cells, LAYOUT_HISTORYLISTCELLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_master_fragment, LAYOUT_HISTORYMASTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_missed_call_logs_fragment, LAYOUT_HISTORYMISSEDCALLLOGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_tag_fragment, LAYOUT_HISTORYTAGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.imdn_list_header, LAYOUT_IMDNLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet, LAYOUT_ITEMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_contact, LAYOUT_ITEMBOTTOMSHEETCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_dialog, LAYOUT_ITEMBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button, LAYOUT_ITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_text, LAYOUT_ITEMEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_email_detail, LAYOUT_ITEMEMAILDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_on_off, LAYOUT_ITEMONOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_page, LAYOUT_ITEMOTHERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_book, LAYOUT_ITEMPHONEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_book_detail, LAYOUT_ITEMPHONEBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_text, LAYOUT_ITEMSUBTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_bar, LAYOUT_ITEMTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navigation_bar, LAYOUT_LAYOUTNAVIGATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_edit_top_bar_fragment, LAYOUT_LISTEDITTOPBARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_content, LAYOUT_MAINACTIVITYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_calling_fragment, LAYOUT_MAINCALLINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_account_cell, LAYOUT_MENUACCOUNTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_cell, LAYOUT_MENUCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_default_cell, LAYOUT_MENUDEFAULTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_fragment, LAYOUT_MENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_more_item, LAYOUT_MENUMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_onoff_cell, LAYOUT_MENUONOFFCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_setting_cell, LAYOUT_MENUSETTINGCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_bar_layout, LAYOUT_NAVIGATIONBARLAYOUT);
    // R.layout.new_call_overlay yields 150, still in group 2 because 149 / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_call_overlay, LAYOUT_NEWCALLOVERLAY);
    // R.layout.new_contact_cell yields 151, the first id in group 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_contact_cell, LAYOUT_NEWCONTACTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.numpad, LAYOUT_NUMPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.numpad_land, LAYOUT_NUMPADLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_activity, LAYOUT_ONBOARDINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_finish_fragment, LAYOUT_ONBOARDINGFINISHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_fragment, LAYOUT_ONBOARDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ongoing_numpad, LAYOUT_ONGOINGNUMPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ongoing_numpad2, LAYOUT_ONGOINGNUMPAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_contact_fragment, LAYOUT_PHONECONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recording_list_cell, LAYOUT_RECORDINGLISTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recordings_fragment, LAYOUT_RECORDINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_contact_fragment, LAYOUT_SEARCHCONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_block_numbers_fragment, LAYOUT_SETTINGBLOCKNUMBERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_dialogs, LAYOUT_SETTINGDIALOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_dialogs_delete, LAYOUT_SETTINGDIALOGSDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_account_cell, LAYOUT_SETTINGSACCOUNTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_account_fragment, LAYOUT_SETTINGSACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_advanced_fragment, LAYOUT_SETTINGSADVANCEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_audio_fragment, LAYOUT_SETTINGSAUDIOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_call_fragment, LAYOUT_SETTINGSCALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_chat_fragment, LAYOUT_SETTINGSCHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_contacts_fragment, LAYOUT_SETTINGSCONTACTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment_old, LAYOUT_SETTINGSFRAGMENTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_ldap_cell, LAYOUT_SETTINGSLDAPCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_ldap_fragment, LAYOUT_SETTINGSLDAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_network_fragment, LAYOUT_SETTINGSNETWORKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_new_advanced_fragment, LAYOUT_SETTINGSNEWADVANCEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_tunnel_fragment, LAYOUT_SETTINGSTUNNELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_video_fragment, LAYOUT_SETTINGSVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_widget, LAYOUT_SETTINGSWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_widget_basic, LAYOUT_SETTINGSWIDGETBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_widget_list, LAYOUT_SETTINGSWIDGETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_widget_switch, LAYOUT_SETTINGSWIDGETSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_widget_switch_and_text, LAYOUT_SETTINGSWIDGETSWITCHANDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_widget_text, LAYOUT_SETTINGSWIDGETTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.side_menu_account_cell, LAYOUT_SIDEMENUACCOUNTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.side_menu_fragment, LAYOUT_SIDEMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_extension, LAYOUT_STATUSEXTENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_fragment, LAYOUT_STATUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_content_detail_layout, LAYOUT_TABCONTENTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_content_layout, LAYOUT_TABCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item, LAYOUT_TABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tabbar_fragment, LAYOUT_TABBARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tabs_fragment, LAYOUT_TABSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_item, LAYOUT_TAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_remove_item, LAYOUT_TAGREMOVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topbar_content, LAYOUT_TOPBARCONTENT);
    // R.layout.transfer_activity yields 200, the last id in group 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_activity, LAYOUT_TRANSFERACTIVITY);
    // R.layout.wait_layout yields 201, the only id that makes methodIndex 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wait_layout, LAYOUT_WAITLAYOUT);
  }

  /**
   * Returns a new one-element list, sized 1 for its single entry, holding the mapper from the
   * androidx base adapters library. The data-binding runtime merges the mappers named here with
   * this one, so layouts that library knows are resolved there and not by the table above.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root lookup. The R.layout value becomes an internal id, the root's tag is required, and
   * the id picks a creator method. Example: main_activity has id 139, (139 - 1) / 50 = 2, so
   * createBindingFrom100To150 checks the tag against "layout/main_activity_0" and returns a new
   * MainActivityBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutResId) {
    // A layoutResId with no entry reads as 0, which skips the whole block below and ends in null,
    // with no tag read at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutResId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows. A known layout whose root has no tag
      // fails at once with a plain RuntimeException, before any creator method is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 internal ids, one creator method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Examples: about_activity has id 1, and (1 - 1) / 50 = 0 gives case 0. calls_cell has id
      // 51, and 50 / 50 = 1 gives case 1. wait_layout has id 201, and 200 / 50 = 4 gives case 4.
      // No id above 201 exists, so no index above 4 arises; if one did, the switch would fall
      // through to null.
      switch(methodIndex) {
        case 0: return createBindingFrom0To50(bindingComponent, view, localizedLayoutId, tag);
        case 1: return createBindingFrom50To100(bindingComponent, view, localizedLayoutId, tag);
        case 2: return createBindingFrom100To150(bindingComponent, view, localizedLayoutId, tag);
        case 3: return createBindingFrom150To200(bindingComponent, view, localizedLayoutId, tag);
        case 4: return createBindingFrom200(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for layouts missing from the table, and when the chosen creator method has no case
    // for the id and itself returns null.
    return null;
  }

  /**
   * Multi-root variant. In the body shown it builds no binding: it returns null for every input
   * and throws only when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutResId) {
    // Null or empty arrays return before the lookup, so views[0] below is never read from an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutResId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any further views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known ones whose first view is tagged.
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag such as "layout/numpad_0" to R.layout.numpad. A return of
   * 0 means the tag is unknown here. Round trip: getLayoutId("layout/wait_layout_0") gives
   * R.layout.wait_layout, and getDataBinder with that value and a view tagged the same way builds
   * LoadingBinding through id 201.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before sKeys is touched, so such a call does not trigger initialisation
    // of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so an unknown tag returns 0 instead of
    // throwing NullPointerException on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The app's bindings set their variables by number, with no BR names to look up, so no id is
   * known here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Every localId, including 0 and negative values, yields null.
    return null;
  }

  /**
   * Handles internal ids 1 to 50, where (id - 1) / 50 is 0. It is called only from getDataBinder,
   * after a null tag has already thrown, so tag is non-null here. Each case compares one literal
   * with the tag via equals: a non-String tag or different text compares false and throws
   * IllegalArgumentException naming the layout. Each match constructs a fresh binding object.
   */
  @SuppressWarnings("unchecked")
  private ViewDataBinding createBindingFrom0To50(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 1, first in the table; (1 - 1) / 50 = 0 sends it here. Only the exact about_activity
      // string passes; a tag with any other suffix or name throws.
      case  LAYOUT_ABOUTACTIVITY: {
        if ("layout/about_activity_0".equals(tag)) {
          return new AboutBinding(bindingComponent, view);
        }
        // The message concatenates the tag, so its toString() shows the rejected value, which
        // helps tell which layout's tag reached the wrong case.
        throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
      }
      // Id 2 lands here because 1 / 50 = 0. This layout's root is bound with AppVersionBinding;
      // the class is chosen per layout in this switch and does not follow from the layout name.
      case  LAYOUT_ABOUTFRAGMENT: {
        if ("layout/about_fragment_0".equals(tag)) {
          return new AppVersionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
      }
      // Id 3. A tag naming a different layout, even one valid in another case, still fails here,
      // since each case accepts only its own string.
      case  LAYOUT_ADDCALLANDTRANSFERFRAGMENTBOTTOMSHEET: {
        if ("layout/add_call_and_transfer_fragment_bottom_sheet_0".equals(tag)) {
          return new FragmentContainerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_call_and_transfer_fragment_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 4, (4 - 1) / 50 = 0. On a match the view is wrapped in a new AccountFormBindingImpl;
      // nothing is cached or reused between calls.
      case  LAYOUT_ASSISTANTACCOUNTLOGINFRAGMENT: {
        if ("layout/assistant_account_login_fragment_0".equals(tag)) {
          return new AccountFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for assistant_account_login_fragment is invalid. Received: " + tag);
      }
      // Id 5. Because getDataBinder already rejected a null tag, the throw in this case always has
      // a non-null value to print.
      case  LAYOUT_ASSISTANTACTIVITY: {
        if ("layout/assistant_activity_0".equals(tag)) {
          return new NavHostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for assistant_activity is invalid. Received: " + tag);
      }
      // Id 6. The test is literal.equals(tag), so a tag of another type, such as an Integer,
      // compares false and reaches the exception with its toString() in the message.
      case  LAYOUT_ASSISTANTCOUNTRYPICKERFRAGMENT: {
        if ("layout/assistant_country_picker_fragment_0".equals(tag)) {
          return new CountryListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for assistant_country_picker_fragment is invalid. Received: " + tag);
      }
      // Id 7, routed by 6 / 50 = 0. EchoCancellerCalibrationBinding is imported from the
      // databinding package, not app.databinding, and is still returned as a ViewDataBinding.
      case  LAYOUT_ASSISTANTECHOCANCELLERCALIBRATIONFRAGMENT: {
        if ("layout/assistant_echo_canceller_calibration_fragment_0".equals(tag)) {
          return new EchoCancellerCalibrationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for assistant_echo_canceller_calibration_fragment is invalid. Received: " + tag);
      }
      // Id 8; AssistantEmailCreationBinding also comes from the databinding package. A wrong tag
      // throws and never reaches the method's closing return null.
      case  LAYOUT_ASSISTANTEMAILACCOUNTCREATIONFRAGMENT: {
        if ("layout/assistant_email_account_creation_fragment_0".equals(tag)) {
          return new AssistantEmailCreationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for assistant_email_account_creation_fragment is invalid. Received: " + tag);
      }
      // Id 9 builds TopBarFragmentBinding2. The switch matches the id first, so only this one
      // string comparison runs for id 9.
      case  LAYOUT_ASSISTANTEMAILACCOUNTVALIDATIONFRAGMENT: {
        if ("layout/assistant_email_account_validation_fragment_0".equals(tag)) {
          return new TopBarFragmentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for assistant_email_account_validation_fragment is invalid. Received: " + tag);
      }
      // Id 10. CodecSettings is returned as a ViewDataBinding, so it must be a subtype of
      // ViewDataBinding for this method to compile.
      case  LAYOUT_ASSISTANTGENERICACCOUNTLOGINFRAGMENT: {
        if ("layout/assistant_generic_account_login_fragment_0".equals(tag)) {
          return new CodecSettings(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for assistant_generic_account_login_fragment is invalid. Received: " + tag);
      }
      // Id 11, (11 - 1) / 50 = 0. The mismatch text names
      // assistant_generic_account_warning_fragment, which shows which case rejected the tag.
      case  LAYOUT_ASSISTANTGENERICACCOUNTWARNINGFRAGMENT: {
        if ("layout/assistant_generic_account_warning_fragment_0".equals(tag)) {
          return new TopBarBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for assistant_generic_account_warning_fragment is invalid. Received: " + tag);
      }
      // Id 12 builds LoginBinding. Every case in this method has the same shape: one equality
      // test, one constructor call, one throw.
      case  LAYOUT_ASSISTANTLOGOUTOKTAFRAGMENT: {
        if ("layout/assistant_logout_okta_fragment_0".equals(tag)) {
          return new LoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for assistant_logout_okta_fragment is invalid. Received: " + tag);
      }
      // Id 13. The trailing _0 is part of the expected literal; a tag ending in any other suffix
      // is rejected exactly like an unrelated string.
      case  LAYOUT_ASSISTANTPHONEACCOUNTCREATIONFRAGMENT: {
        if ("layout/assistant_phone_account_creation_fragment_0".equals(tag)) {
          return new PhoneAccountCreationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for assistant_phone_account_creation_fragment is invalid. Received: " + tag);
      }
      // Id 14 maps to PhoneInputBinding. If ids are ever renumbered, this case must move with its
      // constant into whichever method (id - 1) / 50 then selects.
      case  LAYOUT_ASSISTANTPHONEACCOUNTLINKINGFRAGMENT: {
        if ("layout/assistant_phone_account_linking_fragment_0".equals(tag)) {
          return new PhoneInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for assistant_phone_account_linking_fragment is invalid. Received: " + tag);
      }
      // Id 15 builds PhoneAccountValidationBinding, imported from the databinding package, when
      // the tag matches.
      case  LAYOUT_ASSISTANTPHONEACCOUNTVALIDATIONFRAGMENT: {
        if ("layout/assistant_phone_account_validation_fragment_0".equals(tag)) {
          return new PhoneAccountValidationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for assistant_phone_account_validation_fragment is invalid. Received: " + tag);
      }
      // Id 16, QrCaptureBinding. A wrong tag raises IllegalArgumentException, whereas a missing
      // tag raised a plain RuntimeException earlier, so the two failures differ in type and
      // message.
      case  LAYOUT_ASSISTANTQRCODEFRAGMENT: {
        if ("layout/assistant_qr_code_fragment_0".equals(tag)) {
          return new QrCaptureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for assistant_qr_code_fragment is invalid. Received: " + tag);
      }
      // Id 17, 16 / 50 = 0; a match yields a new ToolbarFragmentBinding around the given root
      // view.
      case  LAYOUT_ASSISTANTREMOTEPROVISIONINGFRAGMENT: {
        if ("layout/assistant_remote_provisioning_fragment_0".equals(tag)) {
          return new ToolbarFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for assistant_remote_provisioning_fragment is invalid. Received: " + tag);
      }
      // Id 18 builds LoginFragmentBinding; 17 / 50 = 0 keeps it in the first group.
      case  LAYOUT_ASSISTANTSIGNINDOMAINFRAGMENT: {
        if ("layout/assistant_signin_domain_fragment_0".equals(tag)) {
          return new LoginFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for assistant_signin_domain_fragment is invalid. Received: " + tag);
      }
      // Id 19. ImageButtonBinding is the binding for this layout, and the tag check keeps a root
      // view from any other layout from being wrapped by it.
      case  LAYOUT_ASSISTANTTOPBARFRAGMENT: {
        if ("layout/assistant_top_bar_fragment_0".equals(tag)) {
          return new ImageButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for assistant_top_bar_fragment is invalid. Received: " + tag);
      }
      // Id 20 builds TopBarTermsBinding; its constant must stay at 20 or below 51 for this
      // placement to hold.
      case  LAYOUT_ASSISTANTWELCOMEFRAGMENT: {
        if ("layout/assistant_welcome_fragment_0".equals(tag)) {
          return new TopBarTermsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for assistant_welcome_fragment is invalid. Received: " + tag);
      }
      // Id 21. CallQualityBinding2 is built here, while CallQualityBinding, a separate class,
      // serves id 43.
      case  LAYOUT_BANNERSATISFACTIONVIEW: {
        if ("layout/banner_satisfaction_view_0".equals(tag)) {
          return new CallQualityBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for banner_satisfaction_view is invalid. Received: " + tag);
      }
      // Id 22 builds ContactCellBinding; ContactCellBinding2 and ContactCellBindingImpl belong to
      // ids 129 and 78.
      case  LAYOUT_BLOCKLISTNUMBERCELL: {
        if ("layout/block_list_number_cell_0".equals(tag)) {
          return new ContactCellBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for block_list_number_cell is invalid. Received: " + tag);
      }
      // Id 23, 22 / 50 = 0; a matching tag produces DialogImageTextBindingImpl.
      case  LAYOUT_BLOCKNUMBERDIALOG: {
        if ("layout/block_number_dialog_0".equals(tag)) {
          return new DialogImageTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for block_number_dialog is invalid. Received: " + tag);
      }
      // Id 24. CarrierInfo, from the databinding package, is returned as the binding, so it must
      // extend ViewDataBinding.
      case  LAYOUT_BOTTOMSHEETADDACCOUNT: {
        if ("layout/bottom_sheet_add_account_0".equals(tag)) {
          return new CarrierInfo(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_account is invalid. Received: " + tag);
      }
      // Id 25 builds ListFragmentBinding. The message quotes bottom_sheet_contact, the layout name
      // without the "layout/" prefix and "_0" suffix.
      case  LAYOUT_BOTTOMSHEETCONTACT: {
        if ("layout/bottom_sheet_contact_0".equals(tag)) {
          return new ListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_contact is invalid. Received: " + tag);
      }
      // Id 26, BottomSheetContentBindingImpl; BottomSheetBinding is a different class used for id
      // 124.
      case  LAYOUT_BOTTOMSHEETCONTENT: {
        if ("layout/bottom_sheet_content_0".equals(tag)) {
          return new BottomSheetContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_content is invalid. Received: " + tag);
      }
      // Id 27 builds AccountListBinding, which is distinct from AccountsListBinding at id 96.
      case  LAYOUT_BOTTOMSHEETDEFAULTACCOUNT: {
        if ("layout/bottom_sheet_default_account_0".equals(tag)) {
          return new AccountListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_default_account is invalid. Received: " + tag);
      }
      // Id 28. SelectAddContactBinding comes from the databinding package and is built only for
      // the exact bottom_sheet_select_add_contact tag.
      case  LAYOUT_BOTTOMSHEETSELECTADDCONTACT: {
        if ("layout/bottom_sheet_select_add_contact_0".equals(tag)) {
          return new SelectAddContactBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_add_contact is invalid. Received: " + tag);
      }
      // Id 29, 28 / 50 = 0; a match returns TransferOptionsBinding.
      case  LAYOUT_BOTTOMSHEETSELECTTRANSFER: {
        if ("layout/bottom_sheet_select_transfer_0".equals(tag)) {
          return new TransferOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_transfer is invalid. Received: " + tag);
      }
      // Id 30 builds TitleListBinding, the last of the bottom_sheet layouts in this alphabetical
      // run.
      case  LAYOUT_BOTTOMSHEETSETTINGS: {
        if ("layout/bottom_sheet_settings_0".equals(tag)) {
          return new TitleListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_settings is invalid. Received: " + tag);
      }
      // Id 31. ActivityMainBinding is built here; main_activity itself at id 139 uses
      // MainActivityBinding.
      case  LAYOUT_CALLACTIVITY: {
        if ("layout/call_activity_0".equals(tag)) {
          return new ActivityMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_activity is invalid. Received: " + tag);
      }
      // Id 32 builds CallCellBinding. A call_conference_cell tag fails here, because that layout
      // has its own id 33.
      case  LAYOUT_CALLCONFERENCE: {
        if ("layout/call_conference_0".equals(tag)) {
          return new CallCellBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_conference is invalid. Received: " + tag);
      }
      // Id 33, ConferenceParticipantBinding, while the call_conference_participant layout at id 34
      // gets CallTimerBinding3.
      case  LAYOUT_CALLCONFERENCECELL: {
        if ("layout/call_conference_cell_0".equals(tag)) {
          return new ConferenceParticipantBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_conference_cell is invalid. Received: " + tag);
      }
      // Id 34, 33 / 50 = 0; a match yields CallTimerBinding3.
      case  LAYOUT_CALLCONFERENCEPARTICIPANT: {
        if ("layout/call_conference_participant_0".equals(tag)) {
          return new CallTimerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_conference_participant is invalid. Received: " + tag);
      }
      // Id 35 builds OngoingCallBinding on a matching call_controls_fragment tag.
      case  LAYOUT_CALLCONTROLSFRAGMENT: {
        if ("layout/call_controls_fragment_0".equals(tag)) {
          return new OngoingCallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_controls_fragment is invalid. Received: " + tag);
      }
      // Id 36. StatusMarqueeBindingImpl is the binding, built fresh on each call.
      case  LAYOUT_CALLINCOMINGACTIVITY: {
        if ("layout/call_incoming_activity_0".equals(tag)) {
          return new StatusMarqueeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_incoming_activity is invalid. Received: " + tag);
      }
      // Id 37 builds CallScreenBinding3. Its outgoing cell at id 38 has a separate tag and class.
      case  LAYOUT_CALLOUTGOINGACTIVITY: {
        if ("layout/call_outgoing_activity_0".equals(tag)) {
          return new CallScreenBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_outgoing_activity is invalid. Received: " + tag);
      }
      // Id 38, 37 / 50 = 0; a match returns PausedOutgoingBinding.
      case  LAYOUT_CALLOUTGOINGCELL: {
        if ("layout/call_outgoing_cell_0".equals(tag)) {
          return new PausedOutgoingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_outgoing_cell is invalid. Received: " + tag);
      }
      // Id 39 builds VisibilityBinding, and only for the call_overlay tag.
      case  LAYOUT_CALLOVERLAY: {
        if ("layout/call_overlay_0".equals(tag)) {
          return new VisibilityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_overlay is invalid. Received: " + tag);
      }
      // Id 40. CallStatusBinding is built here; CallStatusBinding2 serves id 51 in the next
      // method.
      case  LAYOUT_CALLPAUSED: {
        if ("layout/call_paused_0".equals(tag)) {
          return new CallStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_paused is invalid. Received: " + tag);
      }
      // Id 41 builds CallPausedCellBinding, imported from the databinding package.
      case  LAYOUT_CALLPAUSEDCELL: {
        if ("layout/call_paused_cell_0".equals(tag)) {
          return new CallPausedCellBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_paused_cell is invalid. Received: " + tag);
      }
      // Id 42, 41 / 50 = 0, builds TransferItemBinding.
      case  LAYOUT_CALLPRIMARYBUTTONS: {
        if ("layout/call_primary_buttons_0".equals(tag)) {
          return new TransferItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_primary_buttons is invalid. Received: " + tag);
      }
      // Id 43 builds CallQualityBinding, which is separate from CallQualityBinding2 at id 21.
      case  LAYOUT_CALLSATISFACTIONVIEW: {
        if ("layout/call_satisfaction_view_0".equals(tag)) {
          return new CallQualityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_satisfaction_view is invalid. Received: " + tag);
      }
      // Id 44. CallSecondaryButtonsBinding comes from the databinding package.
      case  LAYOUT_CALLSECONDARYBUTTONS: {
        if ("layout/call_secondary_buttons_0".equals(tag)) {
          return new CallSecondaryButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_secondary_buttons is invalid. Received: " + tag);
      }
      // Id 45 builds LabelPairBinding on a matching call_single_statistic_cell tag.
      case  LAYOUT_CALLSINGLESTATISTICCELL: {
        if ("layout/call_single_statistic_cell_0".equals(tag)) {
          return new LabelPairBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_single_statistic_cell is invalid. Received: " + tag);
      }
      // Id 46, CallStatisticsBinding; the statistics fragment at id 48 uses
      // CallStatisticsBinding2.
      case  LAYOUT_CALLSTATISTICSCELL: {
        if ("layout/call_statistics_cell_0".equals(tag)) {
          return new CallStatisticsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_statistics_cell is invalid. Received: " + tag);
      }
      // Id 47 builds ContactItemBinding6. The header layout name must match its full literal, so a
      // call_statistics_cell tag is rejected here.
      case  LAYOUT_CALLSTATISTICSCELLHEADER: {
        if ("layout/call_statistics_cell_header_0".equals(tag)) {
          return new ContactItemBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_statistics_cell_header is invalid. Received: " + tag);
      }
      // Id 48, 47 / 50 = 0, builds CallStatisticsBinding2.
      case  LAYOUT_CALLSTATISTICSFRAGMENT: {
        if ("layout/call_statistics_fragment_0".equals(tag)) {
          return new CallStatisticsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_statistics_fragment is invalid. Received: " + tag);
      }
      // Id 49 builds CallStatusFragmentBinding, from the databinding package.
      case  LAYOUT_CALLSTATUSFRAGMENT: {
        if ("layout/call_status_fragment_0".equals(tag)) {
          return new CallStatusFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_status_fragment is invalid. Received: " + tag);
      }
      // Id 50, the last case here, since (50 - 1) / 50 = 0. A match builds VideoPreviewBinding.
      case  LAYOUT_CALLVIDEOFRAGMENT: {
        if ("layout/call_video_fragment_0".equals(tag)) {
          return new VideoPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_video_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case above. Every id from 1 to 50 has one, so in
    // practice this serves only out-of-range calls.
    return null;
  }

  /**
   * Handles ids 51 to 100, where (id - 1) / 50 is 1. It is reached only through getDataBinder with
   * a non-null tag and follows the same one-tag, one-binding pattern: match and build, or throw
   * IllegalArgumentException.
   */
  @SuppressWarnings("unchecked")
  private ViewDataBinding createBindingFrom50To100(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first id with (51 - 1) / 50 = 1, so it opens this method; id 50 stays in the
      // previous one.
      case  LAYOUT_CALLSCELL: {
        if ("layout/calls_cell_0".equals(tag)) {
          return new CallStatusBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calls_cell is invalid. Received: " + tag);
      }
      // Id 52 builds CdrPlayerBinding2. A tag for any other layout throws, naming
      // cdr_log_view_pager_fragment.
      case  LAYOUT_CDRLOGVIEWPAGERFRAGMENT: {
        if ("layout/cdr_log_view_pager_fragment_0".equals(tag)) {
          return new CdrPlayerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cdr_log_view_pager_fragment is invalid. Received: " + tag);
      }
      // Id 53, 52 / 50 = 1. ChatBubbleBinding comes from the databinding package.
      case  LAYOUT_CHATBUBBLEACTIVITY: {
        if ("layout/chat_bubble_activity_0".equals(tag)) {
          return new ChatBubbleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_bubble_activity is invalid. Received: " + tag);
      }
      // Id 54. Only the chat_event_list_cell tag passes, and each call makes a new
      // ChatEventListCellBinding.
      case  LAYOUT_CHATEVENTLISTCELL: {
        if ("layout/chat_event_list_cell_0".equals(tag)) {
          return new ChatEventListCellBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_event_list_cell is invalid. Received: " + tag);
      }
      // Id 55 builds FileItemBinding; FileItemBinding2 is a separate class, used for id 62.
      case  LAYOUT_CHATMESSAGEATTACHMENTCELL: {
        if ("layout/chat_message_attachment_cell_0".equals(tag)) {
          return new FileItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_attachment_cell is invalid. Received: " + tag);
      }
      // Id 56 builds ChatMessageVoiceRecordBinding, while the voice record layouts at ids 63 and
      // 64 use other classes.
      case  LAYOUT_CHATMESSAGECONTENTCELL: {
        if ("layout/chat_message_content_cell_0".equals(tag)) {
          return new ChatMessageVoiceRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_content_cell is invalid. Received: " + tag);
      }
      // Id 57 builds ChatMessageBubbleBinding on a matching tag; a mismatch reports
      // chat_message_list_cell.
      case  LAYOUT_CHATMESSAGELISTCELL: {
        if ("layout/chat_message_list_cell_0".equals(tag)) {
          return new ChatMessageBubbleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_list_cell is invalid. Received: " + tag);
      }
      // Id 58, (58 - 1) / 50 = 1, builds MultiButtonBinding.
      case  LAYOUT_CHATMESSAGELONGPRESSMENU: {
        if ("layout/chat_message_long_press_menu_0".equals(tag)) {
          return new MultiButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_long_press_menu is invalid. Received: " + tag);
      }
      // Id 59. The reply layout and the reply bubble at id 60 have distinct tags, so a view tagged
      // for one cannot be bound as the other.
      case  LAYOUT_CHATMESSAGEREPLY: {
        if ("layout/chat_message_reply_0".equals(tag)) {
          return new ChatMessageReplyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_reply is invalid. Received: " + tag);
      }
      // Id 60 builds ChatMessageBinding for the reply bubble layout.
      case  LAYOUT_CHATMESSAGEREPLYBUBBLE: {
        if ("layout/chat_message_reply_bubble_0".equals(tag)) {
          return new ChatMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_reply_bubble is invalid. Received: " + tag);
      }
      // Id 61 builds ChatFileItemBinding; the preview content cell at id 62 has its own tag and
      // class.
      case  LAYOUT_CHATMESSAGEREPLYCONTENTCELL: {
        if ("layout/chat_message_reply_content_cell_0".equals(tag)) {
          return new ChatFileItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_reply_content_cell is invalid. Received: " + tag);
      }
      // Id 62, 61 / 50 = 1, builds FileItemBinding2.
      case  LAYOUT_CHATMESSAGEREPLYPREVIEWCONTENTCELL: {
        if ("layout/chat_message_reply_preview_content_cell_0".equals(tag)) {
          return new FileItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_reply_preview_content_cell is invalid. Received: " + tag);
      }
      // Id 63 builds VoiceRecordContentBinding, imported from the databinding package.
      case  LAYOUT_CHATMESSAGEVOICERECORDCONTENTCELL: {
        if ("layout/chat_message_voice_record_content_cell_0".equals(tag)) {
          return new VoiceRecordContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_voice_record_content_cell is invalid. Received: " + tag);
      }
      // Id 64 builds VoiceRecordBinding. Its tag differs from id 63's only in the layout name, and
      // the literal comparison still tells them apart.
      case  LAYOUT_CHATMESSAGEVOICERECORDING: {
        if ("layout/chat_message_voice_recording_0".equals(tag)) {
          return new VoiceRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_voice_recording is invalid. Received: " + tag);
      }
      // Id 65 builds ContactItemBinding12 on a matching chat_room_creation_contact_cell tag.
      case  LAYOUT_CHATROOMCREATIONCONTACTCELL: {
        if ("layout/chat_room_creation_contact_cell_0".equals(tag)) {
          return new ContactItemBinding12(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_room_creation_contact_cell is invalid. Received: " + tag);
      }
      // Id 66, ChatRoomCreationBinding, from the databinding package.
      case  LAYOUT_CHATROOMCREATIONFRAGMENT: {
        if ("layout/chat_room_creation_fragment_0".equals(tag)) {
          return new ChatRoomCreationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_room_creation_fragment is invalid. Received: " + tag);
      }
      // Id 67, 66 / 50 = 1, builds SelectedContactCellBinding.
      case  LAYOUT_CHATROOMCREATIONSELECTEDCONTACTCELL: {
        if ("layout/chat_room_creation_selected_contact_cell_0".equals(tag)) {
          return new SelectedContactCellBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_room_creation_selected_contact_cell is invalid. Received: " + tag);
      }
      // Id 68 builds ChatRoomFragmentBinding for the chat_room_detail_fragment layout.
      case  LAYOUT_CHATROOMDETAILFRAGMENT: {
        if ("layout/chat_room_detail_fragment_0".equals(tag)) {
          return new ChatRoomFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_room_detail_fragment is invalid. Received: " + tag);
      }
      // Id 69 builds MarqueeItemBinding; MarqueeItemBinding3 at id 167 is a different class.
      case  LAYOUT_CHATROOMDEVICESCHILDCELL: {
        if ("layout/chat_room_devices_child_cell_0".equals(tag)) {
          return new MarqueeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_room_devices_child_cell is invalid. Received: " + tag);
      }
      // Id 70 builds ChatRoomDevicesGroupBinding for the devices fragment, while the group cell at
      // id 71 gets ChatRoomDevicesBinding.
      case  LAYOUT_CHATROOMDEVICESFRAGMENT: {
        if ("layout/chat_room_devices_fragment_0".equals(tag)) {
          return new ChatRoomDevicesGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_room_devices_fragment is invalid. Received: " + tag);
      }
      // Id 71 builds ChatRoomDevicesBinding. The pairing with id 70 is set by these two cases
      // alone.
      case  LAYOUT_CHATROOMDEVICESGROUPCELL: {
        if ("layout/chat_room_devices_group_cell_0".equals(tag)) {
          return new ChatRoomDevicesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_room_devices_group_cell is invalid. Received: " + tag);
      }
      // Id 72 builds EphemeralDurationCellBinding, imported from the databinding package.
      case  LAYOUT_CHATROOMEPHEMERALDURATIONCELL: {
        if ("layout/chat_room_ephemeral_duration_cell_0".equals(tag)) {
          return new EphemeralDurationCellBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_room_ephemeral_duration_cell is invalid. Received: " + tag);
      }
      // Id 73, 72 / 50 = 1, builds EphemeralDurationBinding.
      case  LAYOUT_CHATROOMEPHEMERALFRAGMENT: {
        if ("layout/chat_room_ephemeral_fragment_0".equals(tag)) {
          return new EphemeralDurationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_room_ephemeral_fragment is invalid. Received: " + tag);
      }
      // Id 74 builds ChatSettingsBinding2; settings_chat_fragment at id 172 uses
      // ChatSettingsBinding.
      case  LAYOUT_CHATROOMGROUPINFOFRAGMENT: {
        if ("layout/chat_room_group_info_fragment_0".equals(tag)) {
          return new ChatSettingsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_room_group_info_fragment is invalid. Received: " + tag);
      }
      // Id 75 builds CallControlsBinding for the group info participant cell.
      case  LAYOUT_CHATROOMGROUPINFOPARTICIPANTCELL: {
        if ("layout/chat_room_group_info_participant_cell_0".equals(tag)) {
          return new CallControlsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_room_group_info_participant_cell is invalid. Received: " + tag);
      }
      // Id 76 builds ChatRoomImdnBinding, from the databinding package.
      case  LAYOUT_CHATROOMIMDNFRAGMENT: {
        if ("layout/chat_room_imdn_fragment_0".equals(tag)) {
          return new ChatRoomImdnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_room_imdn_fragment is invalid. Received: " + tag);
      }
      // Id 77 builds ContactItemBinding10 on a matching chat_room_imdn_participant_cell tag.
      case  LAYOUT_CHATROOMIMDNPARTICIPANTCELL: {
        if ("layout/chat_room_imdn_participant_cell_0".equals(tag)) {
          return new ContactItemBinding10(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_room_imdn_participant_cell is invalid. Received: " + tag);
      }
      // Id 78 builds ContactCellBindingImpl, separate from ContactCellBinding at id 22.
      case  LAYOUT_CHATROOMLISTCELL: {
        if ("layout/chat_room_list_cell_0".equals(tag)) {
          return new ContactCellBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_room_list_cell is invalid. Received: " + tag);
      }
      // Id 79, 78 / 50 = 1, builds ChatNavigationBindingImpl.
      case  LAYOUT_CHATROOMMASTERFRAGMENT: {
        if ("layout/chat_room_master_fragment_0".equals(tag)) {
          return new ChatNavigationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_room_master_fragment is invalid. Received: " + tag);
      }
      // Id 80 builds ActionRowBinding for chat_room_menu.
      case  LAYOUT_CHATROOMMENU: {
        if ("layout/chat_room_menu_0".equals(tag)) {
          return new ActionRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_room_menu is invalid. Received: " + tag);
      }
      // Id 81 builds SingleTextBinding2; SingleTextBinding serves tag_item at id 197.
      case  LAYOUT_CHATUNREADMESSAGESLISTHEADER: {
        if ("layout/chat_unread_messages_list_header_0".equals(tag)) {
          return new SingleTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_unread_messages_list_header is invalid. Received: " + tag);
      }
      // Id 82 builds ContactsListBinding3. Three ContactsListBinding classes are in use, for ids
      // 82, 93 and 159.
      case  LAYOUT_COMPANIESCONTACTFRAGMENT: {
        if ("layout/companies_contact_fragment_0".equals(tag)) {
          return new ContactsListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for companies_contact_fragment is invalid. Received: " + tag);
      }
      // Id 83 builds PhoneNumberBinding for company_detail_cell.
      case  LAYOUT_COMPANYDETAILCELL: {
        if ("layout/company_detail_cell_0".equals(tag)) {
          return new PhoneNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for company_detail_cell is invalid. Received: " + tag);
      }
      // Id 84 builds CallConferenceBinding, while call_conference at id 32 uses CallCellBinding.
      case  LAYOUT_CONFERENCEPAUSED: {
        if ("layout/conference_paused_0".equals(tag)) {
          return new CallConferenceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for conference_paused is invalid. Received: " + tag);
      }
      // Id 85, 84 / 50 = 1, builds CallItemBinding.
      case  LAYOUT_CONTACTAVATAR: {
        if ("layout/contact_avatar_0".equals(tag)) {
          return new CallItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_avatar is invalid. Received: " + tag);
      }
      // Id 86 builds ContactAvatarBigBinding, from the databinding package.
      case  LAYOUT_CONTACTAVATARBIG: {
        if ("layout/contact_avatar_big_0".equals(tag)) {
          return new ContactAvatarBigBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_avatar_big is invalid. Received: " + tag);
      }
      // Id 87 builds ChatAvatarBinding for contact_block_avatar.
      case  LAYOUT_CONTACTBLOCKAVATAR: {
        if ("layout/contact_block_avatar_0".equals(tag)) {
          return new ChatAvatarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_block_avatar is invalid. Received: " + tag);
      }
      // Id 88 builds HistoryDetailBinding on a matching contact_detail_block_number_fragment tag.
      case  LAYOUT_CONTACTDETAILBLOCKNUMBERFRAGMENT: {
        if ("layout/contact_detail_block_number_fragment_0".equals(tag)) {
          return new HistoryDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_detail_block_number_fragment is invalid. Received: " + tag);
      }
      // Id 89 builds TitleSubtitleBinding, the same class item_phone_book at id 108 + 25 = 133
      // uses; the two layouts are still kept apart by their tags.
      case  LAYOUT_CONTACTDETAILCELL: {
        if ("layout/contact_detail_cell_0".equals(tag)) {
          return new TitleSubtitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_detail_cell is invalid. Received: " + tag);
      }
      // Id 90 builds ContactDetailBinding5; contact_view_pager_fragment at id 97 uses
      // ContactDetailBinding3.
      case  LAYOUT_CONTACTDETAILFRAGMENT: {
        if ("layout/contact_detail_fragment_0".equals(tag)) {
          return new ContactDetailBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_detail_fragment is invalid. Received: " + tag);
      }
      // Id 91 builds ContactEditorFragmentBinding, from the databinding package.
      case  LAYOUT_CONTACTEDITORFRAGMENT: {
        if ("layout/contact_editor_fragment_0".equals(tag)) {
          return new ContactEditorFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_editor_fragment is invalid. Received: " + tag);
      }
      // Id 92, 91 / 50 = 1, builds ContactItemBindingImpl.
      case  LAYOUT_CONTACTLISTCELL: {
        if ("layout/contact_list_cell_0".equals(tag)) {
          return new ContactItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_list_cell is invalid. Received: " + tag);
      }
      // Id 93 builds ContactsListBinding for contact_master_fragment.
      case  LAYOUT_CONTACTMASTERFRAGMENT: {
        if ("layout/contact_master_fragment_0".equals(tag)) {
          return new ContactsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_master_fragment is invalid. Received: " + tag);
      }
      // Id 94 builds MainTabsBinding. Its tag differs from id 93's by one letter, and equals still
      // separates them.
      case  LAYOUT_CONTACTMASTERSFRAGMENT: {
        if ("layout/contact_masters_fragment_0".equals(tag)) {
          return new MainTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_masters_fragment is invalid. Received: " + tag);
      }
      // Id 95 builds SearchBarBinding for contact_number_address_editor_cell.
      case  LAYOUT_CONTACTNUMBERADDRESSEDITORCELL: {
        if ("layout/contact_number_address_editor_cell_0".equals(tag)) {
          return new SearchBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_number_address_editor_cell is invalid. Received: " + tag);
      }
      // Id 96 builds AccountsListBinding, distinct from AccountListBinding at id 27.
      case  LAYOUT_CONTACTSYNCACCOUNTPICKERFRAGMENT: {
        if ("layout/contact_sync_account_picker_fragment_0".equals(tag)) {
          return new AccountsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_sync_account_picker_fragment is invalid. Received: " + tag);
      }
      // Id 97 builds ContactDetailBinding3 on a matching contact_view_pager_fragment tag.
      case  LAYOUT_CONTACTVIEWPAGERFRAGMENT: {
        if ("layout/contact_view_pager_fragment_0".equals(tag)) {
          return new ContactDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_view_pager_fragment is invalid. Received: " + tag);
      }
      // Id 98, 97 / 50 = 1, builds ActiveCallBinding2; transfer_activity at id 200 uses
      // ActiveCallBinding.
      case  LAYOUT_DIALERFRAGMENT: {
        if ("layout/dialer_fragment_0".equals(tag)) {
          return new ActiveCallBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialer_fragment is invalid. Received: " + tag);
      }
      // Id 99 builds DialerNewFragmentBinding, from the databinding package.
      case  LAYOUT_DIALERNEWFRAGMENT: {
        if ("layout/dialer_new_fragment_0".equals(tag)) {
          return new DialerNewFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialer_new_fragment is invalid. Received: " + tag);
      }
      // Id 100, the last case here, since (100 - 1) / 50 = 1. A match builds SwitchItemBinding3.
      case  LAYOUT_DIALOG: {
        if ("layout/dialog_0".equals(tag)) {
          return new SwitchItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this method, which no table entry from 51 to 100
    // produces.
    return null;
  }

  /**
   * Handles ids 101 to 150, where (id - 1) / 50 is 2. Like the other creators, it returns a new
   * binding for a matching tag and throws IllegalArgumentException for any other non-null tag.
   */
  @SuppressWarnings("unchecked")
  private ViewDataBinding createBindingFrom100To150(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the first with 100 / 50 = 2. A match builds TopBarFragmentBinding3.
      case  LAYOUT_FILEAUDIOVIEWERFRAGMENT: {
        if ("layout/file_audio_viewer_fragment_0".equals(tag)) {
          return new TopBarFragmentBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for file_audio_viewer_fragment is invalid. Received: " + tag);
      }
      // Id 102 builds FileConfigViewerBinding, from the databinding package.
      case  LAYOUT_FILECONFIGVIEWERFRAGMENT: {
        if ("layout/file_config_viewer_fragment_0".equals(tag)) {
          return new FileConfigViewerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for file_config_viewer_fragment is invalid. Received: " + tag);
      }
      // Id 103 builds PhotoViewBinding for file_image_viewer_fragment.
      case  LAYOUT_FILEIMAGEVIEWERFRAGMENT: {
        if ("layout/file_image_viewer_fragment_0".equals(tag)) {
          return new PhotoViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for file_image_viewer_fragment is invalid. Received: " + tag);
      }
      // Id 104 builds FilePdfViewerBinding, also from the databinding package.
      case  LAYOUT_FILEPDFVIEWERFRAGMENT: {
        if ("layout/file_pdf_viewer_fragment_0".equals(tag)) {
          return new FilePdfViewerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for file_pdf_viewer_fragment is invalid. Received: " + tag);
      }
      // Id 105 builds TopBarFragmentBindingImpl, separate from TopBarFragmentBinding2 and
      // TopBarFragmentBinding3 at ids 9 and 101.
      case  LAYOUT_FILETEXTVIEWERFRAGMENT: {
        if ("layout/file_text_viewer_fragment_0".equals(tag)) {
          return new TopBarFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for file_text_viewer_fragment is invalid. Received: " + tag);
      }
      // Id 106, 105 / 50 = 2, builds VideoViewBinding.
      case  LAYOUT_FILEVIDEOVIEWERFRAGMENT: {
        if ("layout/file_video_viewer_fragment_0".equals(tag)) {
          return new VideoViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for file_video_viewer_fragment is invalid. Received: " + tag);
      }
      // Id 107 builds FileNameBinding for file_viewer_top_bar_fragment.
      case  LAYOUT_FILEVIEWERTOPBARFRAGMENT: {
        if ("layout/file_viewer_top_bar_fragment_0".equals(tag)) {
          return new FileNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for file_viewer_top_bar_fragment is invalid. Received: " + tag);
      }
      // Id 108 builds GenericListHeaderBinding, and only for the generic_list_header tag.
      case  LAYOUT_GENERICLISTHEADER: {
        if ("layout/generic_list_header_0".equals(tag)) {
          return new GenericListHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for generic_list_header is invalid. Received: " + tag);
      }
      // Id 109 builds CallLogsBinding2; the missed call logs fragment at id 121 uses
      // CallLogsBinding.
      case  LAYOUT_HISTORYALLCALLLOGSFRAGMENT: {
        if ("layout/history_all_call_logs_fragment_0".equals(tag)) {
          return new CallLogsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for history_all_call_logs_fragment is invalid. Received: " + tag);
      }
      // Id 110 builds CallHistoryCellBinding for history_call_log_item.
      case  LAYOUT_HISTORYCALLLOGITEM: {
        if ("layout/history_call_log_item_0".equals(tag)) {
          return new CallHistoryCellBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for history_call_log_item is invalid. Received: " + tag);
      }
      // Id 111 builds CallLogItemBinding on a matching history_cdr_list_cell tag.
      case  LAYOUT_HISTORYCDRLISTCELL: {
        if ("layout/history_cdr_list_cell_0".equals(tag)) {
          return new CallLogItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for history_cdr_list_cell is invalid. Received: " + tag);
      }
      // Id 112 builds CdrHistoryBinding; cdr_log_view_pager_fragment at id 52 uses
      // CdrPlayerBinding2.
      case  LAYOUT_HISTORYCDRLOGFRAGMENT: {
        if ("layout/history_cdr_log_fragment_0".equals(tag)) {
          return new CdrHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for history_cdr_log_fragment is invalid. Received: " + tag);
      }
      // Id 113, 112 / 50 = 2, builds WebViewBinding.
      case  LAYOUT_HISTORYCDRPLAYERFRAGMENT: {
        if ("layout/history_cdr_player_fragment_0".equals(tag)) {
          return new WebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for history_cdr_player_fragment is invalid. Received: " + tag);
      }
      // Id 114 builds PlayerBinding for history_cdr_recording.
      case  LAYOUT_HISTORYCDRRECORDING: {
        if ("layout/history_cdr_recording_0".equals(tag)) {
          return new PlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for history_cdr_recording is invalid. Received: " + tag);
      }
      // Id 115 builds HistoryDetailCdrFragmentBinding, from the databinding package.
      case  LAYOUT_HISTORYDETAILCDRFRAGMENT: {
        if ("layout/history_detail_cdr_fragment_0".equals(tag)) {
          return new HistoryDetailCdrFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for history_detail_cdr_fragment is invalid. Received: " + tag);
      }
      // Id 116 builds HistoryDetailCdrMenuBinding, imported from app.databinding unlike the id 115
      // class.
      case  LAYOUT_HISTORYDETAILCDRMENU: {
        if ("layout/history_detail_cdr_menu_0".equals(tag)) {
          return new HistoryDetailCdrMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for history_detail_cdr_menu is invalid. Received: " + tag);
      }
      // Id 117 builds HistoryDetailMenuBinding, from the databinding package; its tag lacks the
      // "cdr" part of id 116's.
      case  LAYOUT_HISTORYDETAILMENU: {
        if ("layout/history_detail_menu_0".equals(tag)) {
          return new HistoryDetailMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for history_detail_menu is invalid. Received: " + tag);
      }
      // Id 118 builds ListItemBindingImpl. ListItemBinding and ListItemBinding2 are separate
      // classes, for ids 132 and 127.
      case  LAYOUT_HISTORYDETAILTAGSLISTFORSELECT: {
        if ("layout/history_detail_tags_list_for_select_0".equals(tag)) {
          return new ListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for history_detail_tags_list_for_select is invalid. Received: " + tag);
      }
      // Id 119 builds HistoryItemBinding2 for history_list_cells.
      case  LAYOUT_HISTORYLISTCELLS: {
        if ("layout/history_list_cells_0".equals(tag)) {
          return new HistoryItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for history_list_cells is invalid. Received: " + tag);
      }
      // Id 120, 119 / 50 = 2, builds TopTabsBinding.
      case  LAYOUT_HISTORYMASTERFRAGMENT: {
        if ("layout/history_master_fragment_0".equals(tag)) {
          return new TopTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for history_master_fragment is invalid. Received: " + tag);
      }
      // Id 121 builds CallLogsBinding on a matching history_missed_call_logs_fragment tag.
      case  LAYOUT_HISTORYMISSEDCALLLOGSFRAGMENT: {
        if ("layout/history_missed_call_logs_fragment_0".equals(tag)) {
          return new CallLogsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for history_missed_call_logs_fragment is invalid. Received: " + tag);
      }
      // Id 122 builds SearchBinding2; search_contact_fragment at id 162 uses SearchBinding3.
      case  LAYOUT_HISTORYTAGFRAGMENT: {
        if ("layout/history_tag_fragment_0".equals(tag)) {
          return new SearchBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for history_tag_fragment is invalid. Received: " + tag);
      }
      // Id 123 builds CountBinding for imdn_list_header.
      case  LAYOUT_IMDNLISTHEADER: {
        if ("layout/imdn_list_header_0".equals(tag)) {
          return new CountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for imdn_list_header is invalid. Received: " + tag);
      }
      // Id 124 builds BottomSheetBinding. Its tag is a prefix of the tags for ids 125 and 126, yet
      // equals needs the whole string, so those never match here.
      case  LAYOUT_ITEMBOTTOMSHEET: {
        if ("layout/item_bottom_sheet_0".equals(tag)) {
          return new BottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 125 builds ItemBottomSheetContactBinding, from the databinding package.
      case  LAYOUT_ITEMBOTTOMSHEETCONTACT: {
        if ("layout/item_bottom_sheet_contact_0".equals(tag)) {
          return new ItemBottomSheetContactBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_contact is invalid. Received: " + tag);
      }
      // Id 126 builds CheckItemBinding for item_bottom_sheet_dialog.
      case  LAYOUT_ITEMBOTTOMSHEETDIALOG: {
        if ("layout/item_bottom_sheet_dialog_0".equals(tag)) {
          return new CheckItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // Id 127, 126 / 50 = 2, builds ListItemBinding2.
      case  LAYOUT_ITEMBUTTON: {
        if ("layout/item_button_0".equals(tag)) {
          return new ListItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_button is invalid. Received: " + tag);
      }
      // Id 128 builds ContactItemBinding9 for item_edit_text.
      case  LAYOUT_ITEMEDITTEXT: {
        if ("layout/item_edit_text_0".equals(tag)) {
          return new ContactItemBinding9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_text is invalid. Received: " + tag);
      }
      // Id 129 builds ContactCellBinding2 on a matching item_email_detail tag.
      case  LAYOUT_ITEMEMAILDETAIL: {
        if ("layout/item_email_detail_0".equals(tag)) {
          return new ContactCellBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_email_detail is invalid. Received: " + tag);
      }
      // Id 130 builds ItemImageBinding, from the databinding package.
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      // Id 131 builds SwitchItemBinding; SwitchItemBinding2 and SwitchItemBinding3 serve ids 147
      // and 100.
      case  LAYOUT_ITEMONOFF: {
        if ("layout/item_on_off_0".equals(tag)) {
          return new SwitchItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_on_off is invalid. Received: " + tag);
      }
      // Id 132 builds ListItemBinding for item_other_page.
      case  LAYOUT_ITEMOTHERPAGE: {
        if ("layout/item_other_page_0".equals(tag)) {
          return new ListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_other_page is invalid. Received: " + tag);
      }
      // Id 133 builds TitleSubtitleBinding again, shared with contact_detail_cell at id 89. Each
      // layout still needs its own tag, so a contact_detail_cell root is rejected here.
      case  LAYOUT_ITEMPHONEBOOK: {
        if ("layout/item_phone_book_0".equals(tag)) {
          return new TitleSubtitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_book is invalid. Received: " + tag);
      }
      // Id 134, 133 / 50 = 2, builds ContactItemBinding3.
      case  LAYOUT_ITEMPHONEBOOKDETAIL: {
        if ("layout/item_phone_book_detail_0".equals(tag)) {
          return new ContactItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_book_detail is invalid. Received: " + tag);
      }
      // Id 135 builds SettingValueBinding for item_sub_text.
      case  LAYOUT_ITEMSUBTEXT: {
        if ("layout/item_sub_text_0".equals(tag)) {
          return new SettingValueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_text is invalid. Received: " + tag);
      }
      // Id 136 builds BackwardBinding on a matching item_top_bar tag.
      case  LAYOUT_ITEMTOPBAR: {
        if ("layout/item_top_bar_0".equals(tag)) {
          return new BackwardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_top_bar is invalid. Received: " + tag);
      }
      // Id 137 builds TopBarBinding2; the assistant warning layout at id 11 uses TopBarBinding3.
      case  LAYOUT_LAYOUTNAVIGATIONBAR: {
        if ("layout/layout_navigation_bar_0".equals(tag)) {
          return new TopBarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_bar is invalid. Received: " + tag);
      }
      // Id 138 builds ListEditTopBarBinding, from the databinding package.
      case  LAYOUT_LISTEDITTOPBARFRAGMENT: {
        if ("layout/list_edit_top_bar_fragment_0".equals(tag)) {
          return new ListEditTopBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_edit_top_bar_fragment is invalid. Received: " + tag);
      }
      // Id 139 builds MainActivityBinding. Example path: (139 - 1) / 50 = 2 chose this method.
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      // Id 140 builds MainActivityContentBinding, from the databinding package. Its tag extends id
      // 139's, and the full-string comparison keeps them apart.
      case  LAYOUT_MAINACTIVITYCONTENT: {
        if ("layout/main_activity_content_0".equals(tag)) {
          return new MainActivityContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_content is invalid. Received: " + tag);
      }
      // Id 141 builds MainActivityBinding2 for main_calling_fragment.
      case  LAYOUT_MAINCALLINGFRAGMENT: {
        if ("layout/main_calling_fragment_0".equals(tag)) {
          return new MainActivityBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_calling_fragment is invalid. Received: " + tag);
      }
      // Id 142 builds ContactProfileBinding3; ids 144 and 199 use ContactProfileBinding and
      // ContactProfileBindingImpl.
      case  LAYOUT_MENUACCOUNTCELL: {
        if ("layout/menu_account_cell_0".equals(tag)) {
          return new ContactProfileBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_account_cell is invalid. Received: " + tag);
      }
      // Id 143, 142 / 50 = 2, builds MenuCellBinding from the databinding package.
      case  LAYOUT_MENUCELL: {
        if ("layout/menu_cell_0".equals(tag)) {
          return new MenuCellBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_cell is invalid. Received: " + tag);
      }
      // Id 144 builds ContactProfileBinding for menu_default_cell.
      case  LAYOUT_MENUDEFAULTCELL: {
        if ("layout/menu_default_cell_0".equals(tag)) {
          return new ContactProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_default_cell is invalid. Received: " + tag);
      }
      // Id 145 builds MainMenuBinding; settings_new_advanced_fragment at id 179 uses
      // MainMenuBinding2.
      case  LAYOUT_MENUFRAGMENT: {
        if ("layout/menu_fragment_0".equals(tag)) {
          return new MainMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_fragment is invalid. Received: " + tag);
      }
      // Id 146 builds MenuItemBinding on a matching menu_more_item tag.
      case  LAYOUT_MENUMOREITEM: {
        if ("layout/menu_more_item_0".equals(tag)) {
          return new MenuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_more_item is invalid. Received: " + tag);
      }
      // Id 147 builds SwitchItemBinding2 for menu_onoff_cell.
      case  LAYOUT_MENUONOFFCELL: {
        if ("layout/menu_onoff_cell_0".equals(tag)) {
          return new SwitchItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_onoff_cell is invalid. Received: " + tag);
      }
      // Id 148 builds ImageNavBinding for menu_setting_cell.
      case  LAYOUT_MENUSETTINGCELL: {
        if ("layout/menu_setting_cell_0".equals(tag)) {
          return new ImageNavBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_setting_cell is invalid. Received: " + tag);
      }
      // Id 149 builds ActionMenuBinding. Its tag reverses the words of layout_navigation_bar at id
      // 137, and each string matches only its own case.
      case  LAYOUT_NAVIGATIONBARLAYOUT: {
        if ("layout/navigation_bar_layout_0".equals(tag)) {
          return new ActionMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for navigation_bar_layout is invalid. Received: " + tag);
      }
      // Id 150, the last case here, since 149 / 50 = 2. A match builds BackButtonBinding.
      case  LAYOUT_NEWCALLOVERLAY: {
        if ("layout/new_call_overlay_0".equals(tag)) {
          return new BackButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_call_overlay is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this method; every table entry from 101 to 150 has
    // one.
    return null;
  }

  /**
   * Handles ids 151 to 200, where (id - 1) / 50 is 3. Same contract as the other creators: a new
   * binding for the one accepted tag, IllegalArgumentException for any other.
   */
  @SuppressWarnings("unchecked")
  private ViewDataBinding createBindingFrom150To200(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151, the first with 150 / 50 = 3. A match builds ContactEditBinding2.
      case  LAYOUT_NEWCONTACTCELL: {
        if ("layout/new_contact_cell_0".equals(tag)) {
          return new ContactEditBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_contact_cell is invalid. Received: " + tag);
      }
      // Id 152 builds DialerKeypadBinding. A numpad_land tag fails here, since that layout is id
      // 153.
      case  LAYOUT_NUMPAD: {
        if ("layout/numpad_0".equals(tag)) {
          return new DialerKeypadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for numpad is invalid. Received: " + tag);
      }
      // Id 153 builds NumpadLandBinding, from the databinding package.
      case  LAYOUT_NUMPADLAND: {
        if ("layout/numpad_land_0".equals(tag)) {
          return new NumpadLandBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for numpad_land is invalid. Received: " + tag);
      }
      // Id 154 builds EmptyLayoutBinding for onboarding_activity.
      case  LAYOUT_ONBOARDINGACTIVITY: {
        if ("layout/onboarding_activity_0".equals(tag)) {
          return new EmptyLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_activity is invalid. Received: " + tag);
      }
      // Id 155, 154 / 50 = 3, builds OnboardingPageBindingImpl.
      case  LAYOUT_ONBOARDINGFINISHFRAGMENT: {
        if ("layout/onboarding_finish_fragment_0".equals(tag)) {
          return new OnboardingPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_finish_fragment is invalid. Received: " + tag);
      }
      // Id 156 builds OnboardingFragmentBindingImpl on a matching onboarding_fragment tag.
      case  LAYOUT_ONBOARDINGFRAGMENT: {
        if ("layout/onboarding_fragment_0".equals(tag)) {
          return new OnboardingFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_fragment is invalid. Received: " + tag);
      }
      // Id 157 builds DialpadBinding3, while ongoing_numpad2 at id 158 uses DialpadBinding.
      case  LAYOUT_ONGOINGNUMPAD: {
        if ("layout/ongoing_numpad_0".equals(tag)) {
          return new DialpadBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ongoing_numpad is invalid. Received: " + tag);
      }
      // Id 158. The tag puts the _0 suffix after the 2 in the layout name; a tag lacking that 2
      // belongs to id 157 and is rejected here.
      case  LAYOUT_ONGOINGNUMPAD2: {
        if ("layout/ongoing_numpad2_0".equals(tag)) {
          return new DialpadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ongoing_numpad2 is invalid. Received: " + tag);
      }
      // Id 159 builds ContactsListBinding2 for phone_contact_fragment.
      case  LAYOUT_PHONECONTACTFRAGMENT: {
        if ("layout/phone_contact_fragment_0".equals(tag)) {
          return new ContactsListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for phone_contact_fragment is invalid. Received: " + tag);
      }
      // Id 160, 159 / 50 = 3, builds RecordItemBinding.
      case  LAYOUT_RECORDINGLISTCELL: {
        if ("layout/recording_list_cell_0".equals(tag)) {
          return new RecordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recording_list_cell is invalid. Received: " + tag);
      }
      // Id 161 builds RecordingsListBinding on a matching recordings_fragment tag.
      case  LAYOUT_RECORDINGSFRAGMENT: {
        if ("layout/recordings_fragment_0".equals(tag)) {
          return new RecordingsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recordings_fragment is invalid. Received: " + tag);
      }
      // Id 162 builds SearchBinding3 for search_contact_fragment.
      case  LAYOUT_SEARCHCONTACTFRAGMENT: {
        if ("layout/search_contact_fragment_0".equals(tag)) {
          return new SearchBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_contact_fragment is invalid. Received: " + tag);
      }
      // Id 163 builds SettingsHostBinding. The singular setting_ prefix here differs from the
      // settings_ layouts from id 167 on, and the tags must match exactly.
      case  LAYOUT_SETTINGACTIVITY: {
        if ("layout/setting_activity_0".equals(tag)) {
          return new SettingsHostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
      }
      // Id 164 builds RefreshListBinding for setting_block_numbers_fragment.
      case  LAYOUT_SETTINGBLOCKNUMBERSFRAGMENT: {
        if ("layout/setting_block_numbers_fragment_0".equals(tag)) {
          return new RefreshListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for setting_block_numbers_fragment is invalid. Received: " + tag);
      }
      // Id 165, 164 / 50 = 3, builds PermissionCardBinding.
      case  LAYOUT_SETTINGDIALOGS: {
        if ("layout/setting_dialogs_0".equals(tag)) {
          return new PermissionCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for setting_dialogs is invalid. Received: " + tag);
      }
      // Id 166 builds SettingDialogsDeleteBinding, from the databinding package.
      case  LAYOUT_SETTINGDIALOGSDELETE: {
        if ("layout/setting_dialogs_delete_0".equals(tag)) {
          return new SettingDialogsDeleteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for setting_dialogs_delete is invalid. Received: " + tag);
      }
      // Id 167 builds MarqueeItemBinding3 for settings_account_cell.
      case  LAYOUT_SETTINGSACCOUNTCELL: {
        if ("layout/settings_account_cell_0".equals(tag)) {
          return new MarqueeItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_account_cell is invalid. Received: " + tag);
      }
      // Id 168 builds MainDrawerBindingImpl on a matching settings_account_fragment tag.
      case  LAYOUT_SETTINGSACCOUNTFRAGMENT: {
        if ("layout/settings_account_fragment_0".equals(tag)) {
          return new MainDrawerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_account_fragment is invalid. Received: " + tag);
      }
      // Id 169 builds AdvancedSettingsBinding; the new advanced fragment at id 179 uses
      // MainMenuBinding2.
      case  LAYOUT_SETTINGSADVANCEDFRAGMENT: {
        if ("layout/settings_advanced_fragment_0".equals(tag)) {
          return new AdvancedSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_advanced_fragment is invalid. Received: " + tag);
      }
      // Id 170, 169 / 50 = 3, builds MainBinding.
      case  LAYOUT_SETTINGSAUDIOFRAGMENT: {
        if ("layout/settings_audio_fragment_0".equals(tag)) {
          return new MainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_audio_fragment is invalid. Received: " + tag);
      }
      // Id 171 builds MainContentBinding2 for settings_call_fragment.
      case  LAYOUT_SETTINGSCALLFRAGMENT: {
        if ("layout/settings_call_fragment_0".equals(tag)) {
          return new MainContentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_call_fragment is invalid. Received: " + tag);
      }
      // Id 172 builds ChatSettingsBinding, separate from ChatSettingsBinding2 at id 74.
      case  LAYOUT_SETTINGSCHATFRAGMENT: {
        if ("layout/settings_chat_fragment_0".equals(tag)) {
          return new ChatSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_chat_fragment is invalid. Received: " + tag);
      }
      // Id 173 builds SettingsContactsBinding on a matching settings_contacts_fragment tag.
      case  LAYOUT_SETTINGSCONTACTSFRAGMENT: {
        if ("layout/settings_contacts_fragment_0".equals(tag)) {
          return new SettingsContactsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_contacts_fragment is invalid. Received: " + tag);
      }
      // Id 174 builds SettingsNavBinding; the _old variant at id 175 uses SettingsNavBinding2.
      case  LAYOUT_SETTINGSFRAGMENT: {
        if ("layout/settings_fragment_0".equals(tag)) {
          return new SettingsNavBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
      }
      // Id 175. Its name ends in _old before the _0 suffix, and the tag must include both.
      case  LAYOUT_SETTINGSFRAGMENTOLD: {
        if ("layout/settings_fragment_old_0".equals(tag)) {
          return new SettingsNavBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_fragment_old is invalid. Received: " + tag);
      }
      // Id 176 builds MarqueeTextBinding for settings_ldap_cell.
      case  LAYOUT_SETTINGSLDAPCELL: {
        if ("layout/settings_ldap_cell_0".equals(tag)) {
          return new MarqueeTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_ldap_cell is invalid. Received: " + tag);
      }
      // Id 177 builds LdapSettingsBinding on a matching settings_ldap_fragment tag.
      case  LAYOUT_SETTINGSLDAPFRAGMENT: {
        if ("layout/settings_ldap_fragment_0".equals(tag)) {
          return new LdapSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_ldap_fragment is invalid. Received: " + tag);
      }
      // Id 178 builds MainPanelBinding for settings_network_fragment.
      case  LAYOUT_SETTINGSNETWORKFRAGMENT: {
        if ("layout/settings_network_fragment_0".equals(tag)) {
          return new MainPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_network_fragment is invalid. Received: " + tag);
      }
      // Id 179 builds MainMenuBinding2 for settings_new_advanced_fragment.
      case  LAYOUT_SETTINGSNEWADVANCEDFRAGMENT: {
        if ("layout/settings_new_advanced_fragment_0".equals(tag)) {
          return new MainMenuBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_new_advanced_fragment is invalid. Received: " + tag);
      }
      // Id 180, 179 / 50 = 3, builds TunnelSettingsBinding from the databinding package.
      case  LAYOUT_SETTINGSTUNNELFRAGMENT: {
        if ("layout/settings_tunnel_fragment_0".equals(tag)) {
          return new TunnelSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_tunnel_fragment is invalid. Received: " + tag);
      }
      // Id 181 builds VideoSettingsBinding on a matching settings_video_fragment tag.
      case  LAYOUT_SETTINGSVIDEOFRAGMENT: {
        if ("layout/settings_video_fragment_0".equals(tag)) {
          return new VideoSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_video_fragment is invalid. Received: " + tag);
      }
      // Id 182 builds SettingItemBinding. The settings_widget tag is a prefix of ids 183 to 187,
      // but only the full string matches here.
      case  LAYOUT_SETTINGSWIDGET: {
        if ("layout/settings_widget_0".equals(tag)) {
          return new SettingItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_widget is invalid. Received: " + tag);
      }
      // Id 183 builds ContactItemBinding13 for settings_widget_basic.
      case  LAYOUT_SETTINGSWIDGETBASIC: {
        if ("layout/settings_widget_basic_0".equals(tag)) {
          return new ContactItemBinding13(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_widget_basic is invalid. Received: " + tag);
      }
      // Id 184 builds TransferSpinnerBinding for settings_widget_list.
      case  LAYOUT_SETTINGSWIDGETLIST: {
        if ("layout/settings_widget_list_0".equals(tag)) {
          return new TransferSpinnerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_widget_list is invalid. Received: " + tag);
      }
      // Id 185, 184 / 50 = 3, builds SettingsWidgetSwitchBinding. The switch_and_text layout at id
      // 186 is rejected here.
      case  LAYOUT_SETTINGSWIDGETSWITCH: {
        if ("layout/settings_widget_switch_0".equals(tag)) {
          return new SettingsWidgetSwitchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_widget_switch is invalid. Received: " + tag);
      }
      // Id 186 builds SettingSwitchBinding for settings_widget_switch_and_text.
      case  LAYOUT_SETTINGSWIDGETSWITCHANDTEXT: {
        if ("layout/settings_widget_switch_and_text_0".equals(tag)) {
          return new SettingSwitchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_widget_switch_and_text is invalid. Received: " + tag);
      }
      // Id 187 builds SettingInputBinding2 on a matching settings_widget_text tag.
      case  LAYOUT_SETTINGSWIDGETTEXT: {
        if ("layout/settings_widget_text_0".equals(tag)) {
          return new SettingInputBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_widget_text is invalid. Received: " + tag);
      }
      // Id 188 builds AccountCellBinding for side_menu_account_cell.
      case  LAYOUT_SIDEMENUACCOUNTCELL: {
        if ("layout/side_menu_account_cell_0".equals(tag)) {
          return new AccountCellBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for side_menu_account_cell is invalid. Received: " + tag);
      }
      // Id 189 builds SideMenuAccountCellBinding for side_menu_fragment; the layout named
      // side_menu_account_cell at id 188 gets AccountCellBinding instead.
      case  LAYOUT_SIDEMENUFRAGMENT: {
        if ("layout/side_menu_fragment_0".equals(tag)) {
          return new SideMenuAccountCellBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for side_menu_fragment is invalid. Received: " + tag);
      }
      // Id 190, 189 / 50 = 3, builds ProfileAvatarBinding.
      case  LAYOUT_STATUSEXTENSION: {
        if ("layout/status_extension_0".equals(tag)) {
          return new ProfileAvatarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for status_extension is invalid. Received: " + tag);
      }
      // Id 191 builds CallActionItemBinding for status_fragment.
      case  LAYOUT_STATUSFRAGMENT: {
        if ("layout/status_fragment_0".equals(tag)) {
          return new CallActionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for status_fragment is invalid. Received: " + tag);
      }
      // Id 192 builds TabsBinding2 for tab_content_detail_layout.
      case  LAYOUT_TABCONTENTDETAILLAYOUT: {
        if ("layout/tab_content_detail_layout_0".equals(tag)) {
          return new TabsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_content_detail_layout is invalid. Received: " + tag);
      }
      // Id 193 builds ViewPagerTabsBinding on a matching tab_content_layout tag.
      case  LAYOUT_TABCONTENTLAYOUT: {
        if ("layout/tab_content_layout_0".equals(tag)) {
          return new ViewPagerTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_content_layout is invalid. Received: " + tag);
      }
      // Id 194 builds HistoryTabBindingImpl for tab_item.
      case  LAYOUT_TABITEM: {
        if ("layout/tab_item_0".equals(tag)) {
          return new HistoryTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_item is invalid. Received: " + tag);
      }
      // Id 195, 194 / 50 = 3, builds MainTabBarBinding. The tabbar_ spelling has no underscore
      // inside, and the literal must match as written.
      case  LAYOUT_TABBARFRAGMENT: {
        if ("layout/tabbar_fragment_0".equals(tag)) {
          return new MainTabBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tabbar_fragment is invalid. Received: " + tag);
      }
      // Id 196 builds UnreadBadgeBinding for tabs_fragment.
      case  LAYOUT_TABSFRAGMENT: {
        if ("layout/tabs_fragment_0".equals(tag)) {
          return new UnreadBadgeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tabs_fragment is invalid. Received: " + tag);
      }
      // Id 197 builds SingleTextBinding, separate from SingleTextBinding2 at id 81.
      case  LAYOUT_TAGITEM: {
        if ("layout/tag_item_0".equals(tag)) {
          return new SingleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tag_item is invalid. Received: " + tag);
      }
      // Id 198 builds RemoveItemBinding on a matching tag_remove_item tag.
      case  LAYOUT_TAGREMOVEITEM: {
        if ("layout/tag_remove_item_0".equals(tag)) {
          return new RemoveItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tag_remove_item is invalid. Received: " + tag);
      }
      // Id 199 builds ContactProfileBindingImpl for topbar_content.
      case  LAYOUT_TOPBARCONTENT: {
        if ("layout/topbar_content_0".equals(tag)) {
          return new ContactProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for topbar_content is invalid. Received: " + tag);
      }
      // Id 200, the last case here, since 199 / 50 = 3. A match builds ActiveCallBinding.
      case  LAYOUT_TRANSFERACTIVITY: {
        if ("layout/transfer_activity_0".equals(tag)) {
          return new ActiveCallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for transfer_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this method; every table entry from 151 to 200 has
    // one.
    return null;
  }

  /**
   * Handles methodIndex 4, which covers ids 201 to 250. Only 201 exists in the table, so any other
   * id in that span would return null.
   */
  private ViewDataBinding createBindingFrom200(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 201, the highest: 200 / 50 = 4. A matching wait_layout tag builds LoadingBinding, and
      // any other tag throws.
      case  LAYOUT_WAITLAYOUT: {
        if ("layout/wait_layout_0".equals(tag)) {
          return new LoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wait_layout is invalid. Received: " + tag);
      }
    }
    // Reached for ids 202 to 250 if any were ever dispatched here; the current table produces
    // none.
    return null;
  }

  /**
   * Holder class. Its static map is built the first time sKeys is read, and only getLayoutId reads
   * it, so the 201 string keys are created only when a tag lookup first needs them. The JVM runs
   * the initializer once, and other threads wait for it before reading the map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the exact tag strings the creator methods test, so each key must match its
     * case's literal character for character, or getLayoutId and getDataBinder disagree on the
     * same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(201);

    static {
      // Each put reverses one INTERNAL_LAYOUT_ID_LOOKUP entry, mapping the tag string to the
      // R.layout value, not to the internal id; a repeated key would keep only the later value.
      sKeys.put("layout/about_activity_0", R.layout.about_activity);
      sKeys.put("layout/about_fragment_0", R.layout.about_fragment);
      sKeys.put("layout/add_call_and_transfer_fragment_bottom_sheet_0", R.layout.add_call_and_transfer_fragment_bottom_sheet);
      sKeys.put("layout/assistant_account_login_fragment_0", R.layout.assistant_account_login_fragment);
      sKeys.put("layout/assistant_activity_0", R.layout.assistant_activity);
      sKeys.put("layout/assistant_country_picker_fragment_0", R.layout.assistant_country_picker_fragment);
      sKeys.put("layout/assistant_echo_canceller_calibration_fragment_0", R.layout.assistant_echo_canceller_calibration_fragment);
      sKeys.put("layout/assistant_email_account_creation_fragment_0", R.layout.assistant_email_account_creation_fragment);
      sKeys.put("layout/assistant_email_account_validation_fragment_0", R.layout.assistant_email_account_validation_fragment);
      sKeys.put("layout/assistant_generic_account_login_fragment_0", R.layout.assistant_generic_account_login_fragment);
      sKeys.put("layout/assistant_generic_account_warning_fragment_0", R.layout.assistant_generic_account_warning_fragment);
      sKeys.put("layout/assistant_logout_okta_fragment_0", R.layout.assistant_logout_okta_fragment);
      sKeys.put("layout/assistant_phone_account_creation_fragment_0", R.layout.assistant_phone_account_creation_fragment);
      sKeys.put("layout/assistant_phone_account_linking_fragment_0", R.layout.assistant_phone_account_linking_fragment);
      sKeys.put("layout/assistant_phone_account_validation_fragment_0", R.layout.assistant_phone_account_validation_fragment);
      sKeys.put("layout/assistant_qr_code_fragment_0", R.layout.assistant_qr_code_fragment);
      sKeys.put("layout/assistant_remote_provisioning_fragment_0", R.layout.assistant_remote_provisioning_fragment);
      sKeys.put("layout/assistant_signin_domain_fragment_0", R.layout.assistant_signin_domain_fragment);
      sKeys.put("layout/assistant_top_bar_fragment_0", R.layout.assistant_top_bar_fragment);
      sKeys.put("layout/assistant_welcome_fragment_0", R.layout.assistant_welcome_fragment);
      sKeys.put("layout/banner_satisfaction_view_0", R.layout.banner_satisfaction_view);
      sKeys.put("layout/block_list_number_cell_0", R.layout.block_list_number_cell);
      sKeys.put("layout/block_number_dialog_0", R.layout.block_number_dialog);
      sKeys.put("layout/bottom_sheet_add_account_0", R.layout.bottom_sheet_add_account);
      sKeys.put("layout/bottom_sheet_contact_0", R.layout.bottom_sheet_contact);
      sKeys.put("layout/bottom_sheet_content_0", R.layout.bottom_sheet_content);
      sKeys.put("layout/bottom_sheet_default_account_0", R.layout.bottom_sheet_default_account);
      sKeys.put("layout/bottom_sheet_select_add_contact_0", R.layout.bottom_sheet_select_add_contact);
      sKeys.put("layout/bottom_sheet_select_transfer_0", R.layout.bottom_sheet_select_transfer);
      sKeys.put("layout/bottom_sheet_settings_0", R.layout.bottom_sheet_settings);
      sKeys.put("layout/call_activity_0", R.layout.call_activity);
      sKeys.put("layout/call_conference_0", R.layout.call_conference);
      sKeys.put("layout/call_conference_cell_0", R.layout.call_conference_cell);
      sKeys.put("layout/call_conference_participant_0", R.layout.call_conference_participant);
      sKeys.put("layout/call_controls_fragment_0", R.layout.call_controls_fragment);
      sKeys.put("layout/call_incoming_activity_0", R.layout.call_incoming_activity);
      sKeys.put("layout/call_outgoing_activity_0", R.layout.call_outgoing_activity);
      sKeys.put("layout/call_outgoing_cell_0", R.layout.call_outgoing_cell);
      sKeys.put("layout/call_overlay_0", R.layout.call_overlay);
      sKeys.put("layout/call_paused_0", R.layout.call_paused);
      sKeys.put("layout/call_paused_cell_0", R.layout.call_paused_cell);
      sKeys.put("layout/call_primary_buttons_0", R.layout.call_primary_buttons);
      sKeys.put("layout/call_satisfaction_view_0", R.layout.call_satisfaction_view);
      sKeys.put("layout/call_secondary_buttons_0", R.layout.call_secondary_buttons);
      sKeys.put("layout/call_single_statistic_cell_0", R.layout.call_single_statistic_cell);
      sKeys.put("layout/call_statistics_cell_0", R.layout.call_statistics_cell);
      sKeys.put("layout/call_statistics_cell_header_0", R.layout.call_statistics_cell_header);
      sKeys.put("layout/call_statistics_fragment_0", R.layout.call_statistics_fragment);
      sKeys.put("layout/call_status_fragment_0", R.layout.call_status_fragment);
      // Tag side of id 50: getLayoutId("layout/call_video_fragment_0") returns
      // R.layout.call_video_fragment, which getDataBinder then maps to 50 and sends to
      // createBindingFrom0To50.
      sKeys.put("layout/call_video_fragment_0", R.layout.call_video_fragment);
      sKeys.put("layout/calls_cell_0", R.layout.calls_cell);
      sKeys.put("layout/cdr_log_view_pager_fragment_0", R.layout.cdr_log_view_pager_fragment);
      sKeys.put("layout/chat_bubble_activity_0", R.layout.chat_bubble_activity);
      sKeys.put("layout/chat_event_list_cell_0", R.layout.chat_event_list_cell);
      sKeys.put("layout/chat_message_attachment_cell_0", R.layout.chat_message_attachment_cell);
      sKeys.put("layout/chat_message_content_cell_0", R.layout.chat_message_content_cell);
      sKeys.put("layout/chat_message_list_cell_0", R.layout.chat_message_list_cell);
      sKeys.put("layout/chat_message_long_press_menu_0", R.layout.chat_message_long_press_menu);
      sKeys.put("layout/chat_message_reply_0", R.layout.chat_message_reply);
      sKeys.put("layout/chat_message_reply_bubble_0", R.layout.chat_message_reply_bubble);
      sKeys.put("layout/chat_message_reply_content_cell_0", R.layout.chat_message_reply_content_cell);
      sKeys.put("layout/chat_message_reply_preview_content_cell_0", R.layout.chat_message_reply_preview_content_cell);
      sKeys.put("layout/chat_message_voice_record_content_cell_0", R.layout.chat_message_voice_record_content_cell);
      sKeys.put("layout/chat_message_voice_recording_0", R.layout.chat_message_voice_recording);
      sKeys.put("layout/chat_room_creation_contact_cell_0", R.layout.chat_room_creation_contact_cell);
      sKeys.put("layout/chat_room_creation_fragment_0", R.layout.chat_room_creation_fragment);
      sKeys.put("layout/chat_room_creation_selected_contact_cell_0", R.layout.chat_room_creation_selected_contact_cell);
      sKeys.put("layout/chat_room_detail_fragment_0", R.layout.chat_room_detail_fragment);
      sKeys.put("layout/chat_room_devices_child_cell_0", R.layout.chat_room_devices_child_cell);
      sKeys.put("layout/chat_room_devices_fragment_0", R.layout.chat_room_devices_fragment);
      sKeys.put("layout/chat_room_devices_group_cell_0", R.layout.chat_room_devices_group_cell);
      sKeys.put("layout/chat_room_ephemeral_duration_cell_0", R.layout.chat_room_ephemeral_duration_cell);
      sKeys.put("layout/chat_room_ephemeral_fragment_0", R.layout.chat_room_ephemeral_fragment);
      sKeys.put("layout/chat_room_group_info_fragment_0", R.layout.chat_room_group_info_fragment);
      sKeys.put("layout/chat_room_group_info_participant_cell_0", R.layout.chat_room_group_info_participant_cell);
      sKeys.put("layout/chat_room_imdn_fragment_0", R.layout.chat_room_imdn_fragment);
      sKeys.put("layout/chat_room_imdn_participant_cell_0", R.layout.chat_room_imdn_participant_cell);
      sKeys.put("layout/chat_room_list_cell_0", R.layout.chat_room_list_cell);
      sKeys.put("layout/chat_room_master_fragment_0", R.layout.chat_room_master_fragment);
      sKeys.put("layout/chat_room_menu_0", R.layout.chat_room_menu);
      sKeys.put("layout/chat_unread_messages_list_header_0", R.layout.chat_unread_messages_list_header);
      sKeys.put("layout/companies_contact_fragment_0", R.layout.companies_contact_fragment);
      sKeys.put("layout/company_detail_cell_0", R.layout.company_detail_cell);
      sKeys.put("layout/conference_paused_0", R.layout.conference_paused);
      sKeys.put("layout/contact_avatar_0", R.layout.contact_avatar);
      sKeys.put("layout/contact_avatar_big_0", R.layout.contact_avatar_big);
      sKeys.put("layout/contact_block_avatar_0", R.layout.contact_block_avatar);
      sKeys.put("layout/contact_detail_block_number_fragment_0", R.layout.contact_detail_block_number_fragment);
      // Shares its binding class with item_phone_book, yet the two tags map to different R.layout
      // values here, so the layouts stay distinct in both directions.
      sKeys.put("layout/contact_detail_cell_0", R.layout.contact_detail_cell);
      sKeys.put("layout/contact_detail_fragment_0", R.layout.contact_detail_fragment);
      sKeys.put("layout/contact_editor_fragment_0", R.layout.contact_editor_fragment);
      sKeys.put("layout/contact_list_cell_0", R.layout.contact_list_cell);
      sKeys.put("layout/contact_master_fragment_0", R.layout.contact_master_fragment);
      sKeys.put("layout/contact_masters_fragment_0", R.layout.contact_masters_fragment);
      sKeys.put("layout/contact_number_address_editor_cell_0", R.layout.contact_number_address_editor_cell);
      sKeys.put("layout/contact_sync_account_picker_fragment_0", R.layout.contact_sync_account_picker_fragment);
      sKeys.put("layout/contact_view_pager_fragment_0", R.layout.contact_view_pager_fragment);
      sKeys.put("layout/dialer_fragment_0", R.layout.dialer_fragment);
      sKeys.put("layout/dialer_new_fragment_0", R.layout.dialer_new_fragment);
      // Example: getLayoutId("layout/dialog_0") returns R.layout.dialog; that value maps to id
      // 100, which (100 - 1) / 50 = 1 sends to createBindingFrom50To100.
      sKeys.put("layout/dialog_0", R.layout.dialog);
      sKeys.put("layout/file_audio_viewer_fragment_0", R.layout.file_audio_viewer_fragment);
      sKeys.put("layout/file_config_viewer_fragment_0", R.layout.file_config_viewer_fragment);
      sKeys.put("layout/file_image_viewer_fragment_0", R.layout.file_image_viewer_fragment);
      sKeys.put("layout/file_pdf_viewer_fragment_0", R.layout.file_pdf_viewer_fragment);
      sKeys.put("layout/file_text_viewer_fragment_0", R.layout.file_text_viewer_fragment);
      sKeys.put("layout/file_video_viewer_fragment_0", R.layout.file_video_viewer_fragment);
      sKeys.put("layout/file_viewer_top_bar_fragment_0", R.layout.file_viewer_top_bar_fragment);
      sKeys.put("layout/generic_list_header_0", R.layout.generic_list_header);
      sKeys.put("layout/history_all_call_logs_fragment_0", R.layout.history_all_call_logs_fragment);
      sKeys.put("layout/history_call_log_item_0", R.layout.history_call_log_item);
      sKeys.put("layout/history_cdr_list_cell_0", R.layout.history_cdr_list_cell);
      sKeys.put("layout/history_cdr_log_fragment_0", R.layout.history_cdr_log_fragment);
      sKeys.put("layout/history_cdr_player_fragment_0", R.layout.history_cdr_player_fragment);
      sKeys.put("layout/history_cdr_recording_0", R.layout.history_cdr_recording);
      sKeys.put("layout/history_detail_cdr_fragment_0", R.layout.history_detail_cdr_fragment);
      sKeys.put("layout/history_detail_cdr_menu_0", R.layout.history_detail_cdr_menu);
      sKeys.put("layout/history_detail_menu_0", R.layout.history_detail_menu);
      sKeys.put("layout/history_detail_tags_list_for_select_0", R.layout.history_detail_tags_list_for_select);
      sKeys.put("layout/history_list_cells_0", R.layout.history_list_cells);
      sKeys.put("layout/history_master_fragment_0", R.layout.history_master_fragment);
      sKeys.put("layout/history_missed_call_logs_fragment_0", R.layout.history_missed_call_logs_fragment);
      sKeys.put("layout/history_tag_fragment_0", R.layout.history_tag_fragment);
      sKeys.put("layout/imdn_list_header_0", R.layout.imdn_list_header);
      sKeys.put("layout/item_bottom_sheet_0", R.layout.item_bottom_sheet);
      sKeys.put("layout/item_bottom_sheet_contact_0", R.layout.item_bottom_sheet_contact);
      sKeys.put("layout/item_bottom_sheet_dialog_0", R.layout.item_bottom_sheet_dialog);
      sKeys.put("layout/item_button_0", R.layout.item_button);
      sKeys.put("layout/item_edit_text_0", R.layout.item_edit_text);
      sKeys.put("layout/item_email_detail_0", R.layout.item_email_detail);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_on_off_0", R.layout.item_on_off);
      sKeys.put("layout/item_other_page_0", R.layout.item_other_page);
      // The second tag whose layout is bound with TitleSubtitleBinding; reversing it gives
      // R.layout.item_phone_book and not R.layout.contact_detail_cell.
      sKeys.put("layout/item_phone_book_0", R.layout.item_phone_book);
      sKeys.put("layout/item_phone_book_detail_0", R.layout.item_phone_book_detail);
      sKeys.put("layout/item_sub_text_0", R.layout.item_sub_text);
      sKeys.put("layout/item_top_bar_0", R.layout.item_top_bar);
      sKeys.put("layout/layout_navigation_bar_0", R.layout.layout_navigation_bar);
      sKeys.put("layout/list_edit_top_bar_fragment_0", R.layout.list_edit_top_bar_fragment);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/main_activity_content_0", R.layout.main_activity_content);
      sKeys.put("layout/main_calling_fragment_0", R.layout.main_calling_fragment);
      sKeys.put("layout/menu_account_cell_0", R.layout.menu_account_cell);
      sKeys.put("layout/menu_cell_0", R.layout.menu_cell);
      sKeys.put("layout/menu_default_cell_0", R.layout.menu_default_cell);
      sKeys.put("layout/menu_fragment_0", R.layout.menu_fragment);
      sKeys.put("layout/menu_more_item_0", R.layout.menu_more_item);
      sKeys.put("layout/menu_onoff_cell_0", R.layout.menu_onoff_cell);
      sKeys.put("layout/menu_setting_cell_0", R.layout.menu_setting_cell);
      sKeys.put("layout/navigation_bar_layout_0", R.layout.navigation_bar_layout);
      sKeys.put("layout/new_call_overlay_0", R.layout.new_call_overlay);
      sKeys.put("layout/new_contact_cell_0", R.layout.new_contact_cell);
      // Short key: "layout/numpad_0" returns R.layout.numpad, while "layout/numpad" without the
      // suffix is absent and returns 0.
      sKeys.put("layout/numpad_0", R.layout.numpad);
      sKeys.put("layout/numpad_land_0", R.layout.numpad_land);
      sKeys.put("layout/onboarding_activity_0", R.layout.onboarding_activity);
      sKeys.put("layout/onboarding_finish_fragment_0", R.layout.onboarding_finish_fragment);
      sKeys.put("layout/onboarding_fragment_0", R.layout.onboarding_fragment);
      sKeys.put("layout/ongoing_numpad_0", R.layout.ongoing_numpad);
      // The layout name ends in 2, and _0 follows it; a lookup of "layout/ongoing_numpad_2" would
      // find nothing and return 0.
      sKeys.put("layout/ongoing_numpad2_0", R.layout.ongoing_numpad2);
      sKeys.put("layout/phone_contact_fragment_0", R.layout.phone_contact_fragment);
      sKeys.put("layout/recording_list_cell_0", R.layout.recording_list_cell);
      sKeys.put("layout/recordings_fragment_0", R.layout.recordings_fragment);
      sKeys.put("layout/search_contact_fragment_0", R.layout.search_contact_fragment);
      sKeys.put("layout/setting_activity_0", R.layout.setting_activity);
      sKeys.put("layout/setting_block_numbers_fragment_0", R.layout.setting_block_numbers_fragment);
      sKeys.put("layout/setting_dialogs_0", R.layout.setting_dialogs);
      sKeys.put("layout/setting_dialogs_delete_0", R.layout.setting_dialogs_delete);
      sKeys.put("layout/settings_account_cell_0", R.layout.settings_account_cell);
      sKeys.put("layout/settings_account_fragment_0", R.layout.settings_account_fragment);
      sKeys.put("layout/settings_advanced_fragment_0", R.layout.settings_advanced_fragment);
      sKeys.put("layout/settings_audio_fragment_0", R.layout.settings_audio_fragment);
      sKeys.put("layout/settings_call_fragment_0", R.layout.settings_call_fragment);
      sKeys.put("layout/settings_chat_fragment_0", R.layout.settings_chat_fragment);
      sKeys.put("layout/settings_contacts_fragment_0", R.layout.settings_contacts_fragment);
      sKeys.put("layout/settings_fragment_0", R.layout.settings_fragment);
      // The _old suffix of the layout name precedes _0; this key returns
      // R.layout.settings_fragment_old, which maps to id 175.
      sKeys.put("layout/settings_fragment_old_0", R.layout.settings_fragment_old);
      sKeys.put("layout/settings_ldap_cell_0", R.layout.settings_ldap_cell);
      sKeys.put("layout/settings_ldap_fragment_0", R.layout.settings_ldap_fragment);
      sKeys.put("layout/settings_network_fragment_0", R.layout.settings_network_fragment);
      sKeys.put("layout/settings_new_advanced_fragment_0", R.layout.settings_new_advanced_fragment);
      sKeys.put("layout/settings_tunnel_fragment_0", R.layout.settings_tunnel_fragment);
      sKeys.put("layout/settings_video_fragment_0", R.layout.settings_video_fragment);
      sKeys.put("layout/settings_widget_0", R.layout.settings_widget);
      sKeys.put("layout/settings_widget_basic_0", R.layout.settings_widget_basic);
      sKeys.put("layout/settings_widget_list_0", R.layout.settings_widget_list);
      sKeys.put("layout/settings_widget_switch_0", R.layout.settings_widget_switch);
      sKeys.put("layout/settings_widget_switch_and_text_0", R.layout.settings_widget_switch_and_text);
      sKeys.put("layout/settings_widget_text_0", R.layout.settings_widget_text);
      sKeys.put("layout/side_menu_account_cell_0", R.layout.side_menu_account_cell);
      sKeys.put("layout/side_menu_fragment_0", R.layout.side_menu_fragment);
      sKeys.put("layout/status_extension_0", R.layout.status_extension);
      sKeys.put("layout/status_fragment_0", R.layout.status_fragment);
      sKeys.put("layout/tab_content_detail_layout_0", R.layout.tab_content_detail_layout);
      sKeys.put("layout/tab_content_layout_0", R.layout.tab_content_layout);
      sKeys.put("layout/tab_item_0", R.layout.tab_item);
      sKeys.put("layout/tabbar_fragment_0", R.layout.tabbar_fragment);
      sKeys.put("layout/tabs_fragment_0", R.layout.tabs_fragment);
      sKeys.put("layout/tag_item_0", R.layout.tag_item);
      sKeys.put("layout/tag_remove_item_0", R.layout.tag_remove_item);
      sKeys.put("layout/topbar_content_0", R.layout.topbar_content);
      sKeys.put("layout/transfer_activity_0", R.layout.transfer_activity);
      // Last key. getLayoutId("layout/wait_layout_0") returns R.layout.wait_layout, and dispatch
      // for that value goes through id 201 and methodIndex 4 to LoadingBinding.
      sKeys.put("layout/wait_layout_0", R.layout.wait_layout);
    }
  }
}
