/*
 * Gives each app icon a drawable resource and, for a few entries, an accessibility string, wrapped
 * once per entry into a DrawableData kept in data. The composable helpers painter,
 * contentDescription and color read from that data during composition, so they must be called from
 * composable code. The update overloads leave data as it is; each returns the result of data.copy
 * with a new tint lambda, a new TextData description, or both, for callers that need a variant of
 * a stock icon.
 */
package se.lanvifen.target.presentation.base.ui.drawables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.TextData

/**
 * The app's icons. Each entry holds its drawable as [DrawableData], tinted with the theme's
 * onSurface colour unless a caller overrides the tint.
 */
enum class Icons(@DrawableRes resourceId: Int, @StringRes description: Int? = null) {
    /**
     * The description argument defaults to null; in this list only MoreVert and Trash pass one, so
     * every other entry is built without a content description string.
     */
    Accessories(R.drawable.ic_accessories),
    AngleLeft(R.drawable.ic_angle_left),
    AngleRight(R.drawable.ic_angle_right),
    ArrowLeft(R.drawable.ic_arrow_left),
    ArrowRotateRight(R.drawable.ic_arrow_rotate_right),
    ArrowSquare(R.drawable.ic_arrow_square),
    ArrowUp(R.drawable.ic_arrow_up_to_line),
    ArrowUpToLine(R.drawable.ic_arrow_up_to_line),
    ArrowsRotate(R.drawable.ic_arrows_rotate),
    BagShopping(R.drawable.ic_bag_shopping),
    Ban(R.drawable.ic_ban),
    BankId(R.drawable.ic_bank_id),
    Box(R.drawable.ic_box),
    BriefCase(R.drawable.ic_briefcase),
    Broadband(R.drawable.ic_broadband),
    CalendarClock(R.drawable.ic_calendar_clock),
    Call(R.drawable.ic_call),
    CaretDown(R.drawable.ic_caret_down),
    CaretUp(R.drawable.ic_caret_up),
    CartShopping(R.drawable.ic_cart_shopping),
    ChartSimple(R.drawable.ic_chart_simple),
    Check(R.drawable.ic_check),
    CircleCheck(R.drawable.ic_circle_check),
    CircleExclamation(R.drawable.ic_circle_exclamation),
    CircleInfo(R.drawable.ic_circle_info),
    CirclePlus(R.drawable.ic_circle_plus),
    CircleQuestion(R.drawable.ic_circle_question),
    CircleXMark(R.drawable.ic_circle_xmark),
    ClipboardListCheck(R.drawable.ic_clipboard_list_check),
    CloudArrowUp(R.drawable.ic_cloud_arrow_up),
    Copy(R.drawable.ic_copy),
    /**
     * Selected and Unselected pairs point at two different drawables, such as
     * ic_credit_card_filled and ic_credit_card here, so each state keeps its own image.
     */
    CreditCardSelected(R.drawable.ic_credit_card_filled),
    CreditCardUnselected(R.drawable.ic_credit_card),
    Download(R.drawable.ic_download),
    EllipsisSelected(R.drawable.ic_ellipsis),
    EllipsisUnselected(R.drawable.ic_ellipsis_stroke),
    Envelope(R.drawable.ic_envelope),
    Eye(R.drawable.ic_eye),
    EyeSlash(R.drawable.ic_eye_slash),
    FaceFrown(R.drawable.ic_face_frown),
    FaceParty(R.drawable.ic_face_party),
    File(R.drawable.ic_file),
    FileCheck(R.drawable.ic_file_check),
    FileLines(R.drawable.ic_file_lines),
    Files(R.drawable.ic_files),
    Filter(R.drawable.ic_filter),
    FilterFilled(R.drawable.ic_filter_filled),
    GasPumpFilled(R.drawable.ic_gas_pump_filled),
    /**
     * GasPumpFilled and GasPumpSelected use the same drawable, so changing ic_gas_pump_filled
     * changes both entries.
     */
    GasPumpSelected(R.drawable.ic_gas_pump_filled),
    GasPumpUnselected(R.drawable.ic_gas_pump),
    Gear(R.drawable.ic_gear),
    Gears(R.drawable.ic_gears),
    HardwareHeadphones(R.drawable.ic_hardware_headphones),
    HardwareMobile(R.drawable.ic_hardware_mobile),
    HardwareTablet(R.drawable.ic_hardware_tablet),
    HardwareUnknown(R.drawable.ic_hardware_unknown),
    HardwareWatch(R.drawable.ic_hardware_watch),
    HouseSelected(R.drawable.ic_house_filled),
    HouseUnselected(R.drawable.ic_house),
    Key(R.drawable.ic_key),
    Laptop(R.drawable.ic_laptop),
    LaptopMobile(R.drawable.ic_laptop_mobile),
    Lock(R.drawable.ic_lock),
    LockOpen(R.drawable.ic_lock_open),
    Minus(R.drawable.ic_minus),
    MobileBroadband(R.drawable.ic_mobile_broadband),
    MoreVert(R.drawable.ic_ellipsis_vertical, R.string.accessibility_icon_ellipsis),
    /**
     * Pdf shares ic_file_lines with FileLines, so the two draw the same image.
     */
    Pdf(R.drawable.ic_file_lines),
    PenToSquare(R.drawable.ic_pen_to_square),
    Pencil(R.drawable.ic_pencil),
    PlaceHolderBroadband(R.drawable.ic_placeholder_broadband_64),
    PlaceHolderMobile(R.drawable.ic_placeholder_mobile_64),
    PlaceHolderSim(R.drawable.ic_placeholder_sim_64),
    PlaceHolderSmartwatch(R.drawable.ic_placeholder_smartwatch_64),
    PlaceHolderTablet(R.drawable.ic_placeholder_tablet_64),
    PlaceHolderUndefined(R.drawable.ic_placeholder_undefined_64),
    /**
     * PlusNew shares ic_circle_plus with CirclePlus.
     */
    PlusNew(R.drawable.ic_circle_plus),
    PlusSign(R.drawable.ic_plus),
    Puzzle(R.drawable.ic_puzzle),
    Qr(R.drawable.ic_qr_code),
    Router(R.drawable.ic_router),
    /**
     * Routers and Router share ic_router, and Service below shares ic_wrench with Wrench.
     */
    Routers(R.drawable.ic_router),
    Service(R.drawable.ic_wrench),
    ShieldCheck(R.drawable.ic_shield_check),
    Shop(R.drawable.ic_shop),
    SimCard(R.drawable.ic_sim_card),
    Sms(R.drawable.ic_message),
    Tag(R.drawable.ic_tag),
    Telephony(R.drawable.ic_phone),
    ThumbsUp(R.drawable.ic_thumbs_up),
    Trash(R.drawable.ic_trash, R.string.accessibility_icon_trash),
    TriangleExclamation(R.drawable.ic_triangle_exclamation),
    TruckField(R.drawable.ic_truck_field),
    Tv(R.drawable.ic_tv),
    User(R.drawable.ic_user_large),
    UserDuo(R.drawable.ic_user_duo),
    Video(R.drawable.ic_video),
    Wifi(R.drawable.ic_wifi),
    WifiExclamation(R.drawable.ic_wifi_exclamation),
    Wrench(R.drawable.ic_wrench),
    XMark(R.drawable.ic_xmark);

    /**
     * Computed once when the enum is initialised and shared by every use of the entry. A null
     * description takes the plain DrawableData constructor; otherwise DrawableData.create also
     * receives the string resource, e.g. Trash passes R.string.accessibility_icon_trash while
     * Check passes only its drawable.
     */
    val data: DrawableData =
        if (description == null) DrawableData(resourceId) else DrawableData.create(resourceId, description)

    /**
     * Delegates to data.painter(), so the drawable comes from the resourceId stored in data.
     */
    @Composable
    fun painter() = data.painter()

    /**
     * Returns data.contentDescription() unchanged, including a null result.
     */
    @Composable
    fun contentDescription(): String? = data.contentDescription()

    /**
     * The tint to draw the icon with: [tint] when given, else the icon's own tint.
     */
    @Composable
    fun color(tint: Color? = null): Color = data.tint(tint)

    /**
     * The icon's data with its tint read from [tintColor] in composition.
     */
    fun update(tintColor: @Composable () -> Color): DrawableData = data.copy(tintColor = tintColor)

    /**
     * The icon's data with the fixed tint [color].
     */
    fun update(color: Color): DrawableData = data.copy(tintColor = { color })

    /**
     * The icon's data with the string resource [description] as its content description.
     */
    fun update(@StringRes description: Int): DrawableData = data.copy(description = TextData(description))

    /**
     * The icon's data with the content description [description] and its tint read from
     * [tintColor] in composition.
     */
    fun update(@StringRes description: Int, tintColor: @Composable () -> Color): DrawableData =
        data.copy(description = TextData(description), tintColor = tintColor)
}
