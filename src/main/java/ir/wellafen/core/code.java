/*
 * Static helper module shared by the app's activities: a shopping cart, saved settings, number and
 * date formatting, and screen changes with transition animations. The cart is the static list
 * cartItems. Each entry is a map holding an "id", a count under "tedad", and "price" and
 * "off_price". The add, increment and remove methods change those maps in place and refresh a
 * count label. _total sums the cart, and _checkminimumorder reads _total to set a button and a
 * label. Settings go through _getprefstring and _saveprefstring, which share one unnamed
 * preference store. Screen helpers start or finish an activity and then apply a transition
 * animation, which they look up by name among the app's resources. _process_globals must run
 * before anything touches cartItems or _appflags, because it creates both.
 */
package ir.wellafen.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.encryption.CipherWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MapFragmentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import ariagp.sharedprefrences.AriaSharedPreferences;

import b4a.select.recognize;
import b4a.util.BClipboard;

import com.b4a.manamsoftware.PersianDate.ManamPersianDate;

import ir.LearnNet.DotProgressBar.DotProgressBarWrapper;
import ir.aghajari.toast.Custom;
import ir.cardview.Hitex_CardView;

/**
 * Holds only static members. The single mostCurrent instance exists so the static methods can
 * reach other modules through its fields.
 */
public class code {
    /**
     * The static methods read the module fields of this instance, such as _main, _net and
     * _actnonet. In this class they are declared null.
     */
    private static code mostCurrent = new code();
    /**
     * Currency word added after prices. _process_globals sets it.
     */
    public static String _price_unit_text = "";
    /**
     * Cart entries, each a java.util.Map. The cart methods match entries by "id" and keep the
     * quantity under "tedad". _total also reads "price" and "off_price" from each entry.
     */
    public static List cartItems;
    public static int counter;
    public static int highlightColor;
    public static int accentColor;
    /**
     * Product maps that _finditemmap searches, comparing each "id" as a string.
     */
    public static List products;
    public static List savedItems;
    public Common __c = null;
    public main _main = null;
    public mm _mm = null;
    public actviewmenu _actviewmenu = null;
    public actvendors _actvendors = null;
    public actsabad _actsabad = null;
    public actinvoice _actinvoice = null;
    public net _net = null;
    public actmyordersitems _actmyordersitems = null;
    public actmyorders _actmyorders = null;
    public act _act = null;
    public actabout _actabout = null;
    public actaddcomment _actaddcomment = null;
    public actcity _actcity = null;
    public actcomments _actcomments = null;
    public actetebar _actetebar = null;
    public actghavanin _actghavanin = null;
    public actguide _actguide = null;
    public actlogin _actlogin = null;
    public actmoarefy _actmoarefy = null;
    public actmyaddress _actmyaddress = null;
    public actnonet _actnonet = null;
    public actprofile _actprofile = null;
    public actselectaddress _actselectaddress = null;
    public acttransaction _acttransaction = null;
    public getlocation _getlocation = null;
    public starter _starter = null;
    /**
     * Converter used by _converttoinsertdate. _process_globals replaces it with a fresh instance.
     */
    public static ManamPersianDate persianDate = null;
    // The activity module that registered itself last through _setcurrentmodule.
    public static Object _currentmodule = null;
    // Id of the vendor whose menu, and so whose cart, is open; 0 when none has been opened.
    public static int _currentvendorid = 0;
    // Flags of this build. Vendor lists look for "WELLAFEN_MARKET" in it with IndexOf.
    public static List _appflags;

    public static Object getObject() {
        // A code module has only static members, so there is no instance object to return.
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _addtocart(BA ba, Map map, ConcreteViewWrapper concreteViewWrapper, PanelWrapper panelWrapper) throws Exception {
        // The passed view is hidden when it is a plain view and shown when it wraps a ViewGroup. A
        // null view counts as not a ViewGroup, so it is made visible.
        concreteViewWrapper.setVisible(Common.Not(concreteViewWrapper.getObjectOrNull() instanceof ViewGroup));
        // The counter panel appears on the first add only. Once it is visible, later adds skip
        // this block.
        if (!panelWrapper.getVisible()) {
            panelWrapper.setVisible(true);
            _animateshow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) panelWrapper.getObject()), 500);
        }
        // Linear search by "id" using equals. The id types must match: an Integer 5 does not equal
        // a Long 5, so such an entry would be added a second time.
        BA.IterableList iterable = cartItems;
        int size = iterable.getSize();
        for (int i = 0; i < size; i++) {
            Map item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) iterable.Get(i));
            if (item.Get("id").equals(map.Get("id"))) {
                // ObjectToNumber accepts a number or numeric text. The new count is stored back as
                // an Integer in the shared map, so _total sees it at once.
                item.Put("tedad", Integer.valueOf(((int) BA.ObjectToNumber(item.Get("tedad"))) + 1));
                // The panel's first child must be a TextView, because it is cast to one here to
                // show the count. A different first child makes the cast fail.
                _setlabelcount(ba, item, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) panelWrapper.GetView(0).getObject()));
                return "";
            }
        }
        // This entry is new, so it starts at 1. The caller's map itself becomes the cart entry, so
        // later count changes also show through the caller's reference.
        map.Put("tedad", 1);
        _setlabelcount(ba, map, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) panelWrapper.GetView(0).getObject()));
        cartItems.Add(map.getObject());
        return "";
    }

    /**
     * Same matching and counting as _addtocart, but it touches no views. Call it where no counter
     * panel exists.
     */
    public static String _incrementcartitem(BA ba, Map map) throws Exception {
        BA.IterableList iterable = cartItems;
        int size = iterable.getSize();
        for (int i = 0; i < size; i++) {
            Map item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) iterable.Get(i));
            if (item.Get("id").equals(map.Get("id"))) {
                item.Put("tedad", Integer.valueOf(((int) BA.ObjectToNumber(item.Get("tedad"))) + 1));
                return "";
            }
        }
        map.Put("tedad", 1);
        cartItems.Add(map.getObject());
        return "";
    }

    public static String _formatthousands(BA ba, String str) throws Exception {
        // The text must parse as a number, otherwise Double.parseDouble throws. With 0 minimum
        // integer digits and at most 1 fraction digit, "1234567" becomes "1,234,567".
        return Common.NumberFormat(Double.parseDouble(str), 0, 1);
    }

    public static String _calltoclinic(BA ba, String str) throws Exception {
        IntentWrapper intentWrapper = new IntentWrapper();
        // ACTION_VIEW on a tel: URI opens the dialer with the number filled in. It does not place
        // the call.
        intentWrapper.Initialize("android.intent.action.VIEW", "tel:" + str);
        _startactivityandanimate(ba, intentWrapper.getObject());
        return "";
    }

    public static String _finishactivitybackintro(BA ba, Object obj) throws Exception {
        // Return without navigating when main was opened with a launch value. Otherwise go back to
        // main with the backward transition and finish the given activity.
        if (!mostCurrent._main._launchvalue.equals("") && mostCurrent._main._launchvalue != null) {
            return "";
        }
        _startactivityanimatedanddestroy(ba, mostCurrent._main.getObject(), obj);
        return "";
    }

    public static boolean _isvalidmobile(BA ba, String str) throws Exception {
        // Only the length and the prefix are tested. For example, "09123456789" passes and
        // "9123456789" fails. Persian digits fail the "09" test, so such input needs
        // _englishdigits first.
        return str.length() == 11 && str.startsWith("09");
    }

    public static boolean _isvalidcode(BA ba, String str) throws Exception {
        // Only the length is checked: six characters of any kind pass.
        return str.length() == 6;
    }

    public static boolean _isfarsi(BA ba, String str) throws Exception {
        recognize recognizeVar = new recognize();
        // The recognizer is initialized with the process BA when there is one, which is the same
        // fallback used elsewhere in this module.
        recognizeVar._initialize(ba.processBA != null ? ba.processBA : ba);
        // Short circuit: empty text or text shorter than three characters returns false before the
        // recognizer is asked.
        return !str.equals("") && str.length() >= 3 && recognizeVar._checkfarsicharecter(str);
    }

    public static String _getcityname(BA ba) throws Exception {
        // When no CityID is saved, a fixed default name is returned. Otherwise the saved City is
        // read, so the two keys must be written together.
        return _getprefstring(ba, "CityID").equals("") ? "آمل" : _getprefstring(ba, "City");
    }

    public static String _getcityid(BA ba) throws Exception {
        return _getprefstring(ba, "CityID");
    }

    public static String _disablehorizontalscroll(BA ba, HorizontalScrollViewWrapper horizontalScrollViewWrapper) throws Exception {
        // Reflection calls the view's own setters by name. RunMethod2 passes a single argument as
        // text together with its declared type.
        Reflection reflection = new Reflection();
        reflection.Target = horizontalScrollViewWrapper.getObject();
        reflection.RunMethod2("setHorizontalScrollBarEnabled", BA.ObjectToString(false), "java.lang.boolean");
        // OVER_SCROLL_NEVER also removes the edge glow. The boolean above is passed as
        // the text "false" and parsed into the declared primitive type.
        reflection.RunMethod2("setOverScrollMode", BA.NumberToString(View.OVER_SCROLL_NEVER), "java.lang.int");
        return "";
    }

    public static String _disableverticalscroll(BA ba, ScrollViewWrapper scrollViewWrapper) throws Exception {
        // Same steps as _disablehorizontalscroll, applied to the vertical bar of a ScrollView.
        Reflection reflection = new Reflection();
        reflection.Target = scrollViewWrapper.getObject();
        reflection.RunMethod2("setVerticalScrollBarEnabled", BA.ObjectToString(false), "java.lang.boolean");
        reflection.RunMethod2("setOverScrollMode", BA.NumberToString(View.OVER_SCROLL_NEVER), "java.lang.int");
        return "";
    }

    public static String _enableclip(BA ba, PanelWrapper panelWrapper) throws Exception {
        // setClipToOutline exists only from API 21. On older devices children are simply not
        // clipped.
        if (Phone.getSdkVersion() < 21) {
            return "";
        }
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), panelWrapper.getObject())).RunMethod("setClipToOutline", new Object[]{true});
        return "";
    }

    /**
     * Each ASCII digit is replaced one by one and all other characters stay as they are. For
     * example, "1,250" keeps its comma and gets Persian digits.
     */
    public static String _persiandigits(BA ba, String str) throws Exception {
        return str.replace("0", "۰").replace("1", "۱").replace("2", "۲").replace("3", "۳").replace("4", "۴").replace("5", "۵").replace("6", "۶").replace("7", "۷").replace("8", "۸").replace("9", "۹");
    }

    public static String _englishdigits(BA ba, String str) throws Exception {
        // Reverse of _persiandigits. Callers use it before parsing or comparing numbers that may
        // have been typed or formatted in Persian digits.
        return str.replace("۰", "0").replace("۱", "1").replace("۲", "2").replace("۳", "3").replace("۴", "4").replace("۵", "5").replace("۶", "6").replace("۷", "7").replace("۸", "8").replace("۹", "9");
    }

    public static String _clearcartitems(BA ba) throws Exception {
        // Initialize gives cartItems a new empty backing list. Any code holding the old list or
        // its maps keeps the old contents.
        cartItems.Initialize();
        cartItems.Clear();
        return "";
    }

    public static boolean _isorderdone(BA ba, String str) throws Exception {
        // Status must equal "Done" exactly, case included; a reply without it is not done. The text
        // is trimmed before parsing.
        return "Done".equals(mostCurrent._net._parsejsonobject(ba, str.trim()).Get("Status"));
    }

    public static String _finishactivityandreset(BA ba, Object obj) throws Exception {
        // The activity that owns the passed object is found first, so a view or a module can be
        // passed instead of the activity.
        Reflection reflection = new Reflection();
        reflection.Target = _getactivityof(ba, obj);
        try {
            // The transition runs only after a successful finish. If finish throws, the exception
            // is stored as the last exception and nothing is rethrown.
            reflection.RunMethod("finish");
            _customactivitylefttoright(ba);
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
        }
        return "";
    }

    public static String _finishactivity(BA ba, Object obj) throws Exception {
        // Like _finishactivityandreset but with no transition, so the system's default exit
        // animation applies.
        Reflection reflection = new Reflection();
        reflection.Target = _getactivityof(ba, obj);
        try {
            reflection.RunMethod("finish");
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
        }
        return "";
    }

    // HMAC-SHA256 of "first|second" keyed with the third argument, as hex.
    public static String _hmacsha256hex(BA ba, String str, String str2, String str3) throws Exception {
        // The two values are joined with "|" before hashing. The same separator must be used
        // wherever this MAC is checked.
        String str4 = str + "|" + str2;
        CipherWrapper.MacWrapper macWrapper = new CipherWrapper.MacWrapper();
        CipherWrapper.KeyGeneratorWrapper keyGeneratorWrapper = new CipherWrapper.KeyGeneratorWrapper();
        keyGeneratorWrapper.Initialize("HMACSHA256");
        // The key is the third argument's UTF-8 bytes used directly, with no derivation step.
        keyGeneratorWrapper.KeyFromBytes(str3.getBytes("UTF8"));
        macWrapper.Initialise("HMACSHA256", keyGeneratorWrapper.getKey());
        macWrapper.Update(str4.getBytes("UTF8"));
        // A 32-byte SHA-256 MAC gives 64 hex characters.
        return new ByteConverter().HexFromBytes(macWrapper.Sign());
    }

    public static String _getprefstring(BA ba, String str) throws Exception {
        // Every call opens the same store with an empty name, and a missing key gives "". The
        // store is shared with _saveprefstring.
        AriaSharedPreferences ariaSharedPreferences = new AriaSharedPreferences();
        ariaSharedPreferences.Initialize("");
        return ariaSharedPreferences.GetString(str, "");
    }

    public static String _getpersianyearmonth(BA ba) throws Exception {
        ManamPersianDate manamPersianDate = new ManamPersianDate();
        // The month is padded to two digits, so month 7 appears as "07". Unlike
        // _getcurrentdatetime, the result is not passed through _englishdigits.
        return BA.NumberToString(manamPersianDate.getPersianYear()) + "/" + Common.NumberFormat(manamPersianDate.getPersianMonth(), 2, 0);
    }

    public static Map _finditemmap(BA ba, String str) throws Exception {
        Map map = new Map();
        map.Initialize();
        // The id is compared as text, so a numeric id 12 matches "12".
        BA.IterableList iterable = products;
        int size = iterable.getSize();
        for (int i = 0; i < size; i++) {
            Map item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) iterable.Get(i));
            if (str.equals(BA.ObjectToString(item.Get("id")))) {
                return item;
            }
        }
        // When nothing matches, the result is an empty but initialized map, not null. Callers
        // should test ContainsKey or Size, not IsInitialized.
        return map;
    }

    public static String _getcurrenttime(BA ba) throws Exception {
        // DateTime.Time follows the current time format. Any Persian digits in its output are
        // turned into ASCII.
        return _englishdigits(ba, DateTime.Time(DateTime.getNow()));
    }

    public static String _futuretime(BA ba, int i) throws Exception {
        ManamPersianDate manamPersianDate = new ManamPersianDate();
        // Today's Persian short date is moved forward by the given number of days and split on
        // "/". The result must have three parts for the indexes below to exist.
        String[] split = Regex.Split("/", manamPersianDate.AddDaysToPersianDate(manamPersianDate.getPersianShortDate(), i));
        // Only month and day are returned. The year is dropped.
        return split[1] + "/" + split[2];
    }

    public static String _getfakeid(BA ba) throws Exception {
        // "-" stands for no saved ID, so callers can tell an unregistered user apart.
        return !_getprefstring(ba, "ID").equals("") ? _getprefstring(ba, "ID") : "-";
    }

    public static String _getinstallersource(BA ba) throws Exception {
        JavaObject javaObject = new JavaObject();
        javaObject.InitializeContext(ba.processBA != null ? ba.processBA : ba);
        JavaObject packageManager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), javaObject.RunMethod("getPackageManager", (Object[]) Common.Null));
        // The package manager reports null for apps installed outside a store. That case becomes
        // "N/A".
        Object installer = packageManager.RunMethod("getInstallerPackageName", new Object[]{Common.Application.getPackageName()});
        return installer == null ? "N/A" : BA.ObjectToString(installer);
    }

    public static Map _findvaluebycode(BA ba, String str, List list) throws Exception {
        int size = list.getSize();
        for (int i = 0; i < size; i++) {
            Map item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) list.Get(i));
            // Every list item must have a "code" key. A missing one gives null, and calling equals
            // on it throws.
            if (item.Get("code").equals(str)) {
                return item;
            }
        }
        // No match gives a one-entry map, not null, so callers can still call Get on it.
        return Common.createMap(new Object[]{"", ""});
    }

    public static String _formatmapvalues(BA ba, Map map) throws Exception {
        String str = "";
        BA.IterableList keys = map.Keys();
        int size = keys.getSize();
        // Values are joined in key order with ", ". For example, {a:1, b:2} gives "1, 2", and an
        // empty map gives "".
        for (int i = 0; i < size; i++) {
            String value = BA.ObjectToString(map.Get(BA.ObjectToString(keys.Get(i))));
            // The test is whether the text built so far is empty, not whether this is the first
            // item. If the first value is empty, the second is joined with no separator.
            if (str.equals("")) {
                str = str + value;
            } else {
                str = str + ", " + value;
            }
        }
        return str;
    }

    // Turns "year/month/day" into "day monthName year" with Persian month names.
    public static String _persiandatetext(BA ba, String str) throws Exception {
        // Persian digits are normalized first, so both digit styles split and match alike.
        String text = _englishdigits(ba, str);
        if (!text.contains("/")) {
            // Text without "/" is not a date, so it comes back unchanged except for digit
            // conversion.
            return text;
        }
        String[] parts = Regex.Split("/", text);
        // Fewer than three parts cannot be reordered, so the converted text is returned as is.
        if (parts.length < 3) {
            return text;
        }
        String monthName;
        // A padded month is read without its leading zero: "7" and "07" both give the seventh name.
        switch (BA.switchObjectToInt(parts[1].replaceFirst("^0", ""), "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")) {
            case 0:
                monthName = "فروردین";
                break;
            case 1:
                monthName = "اردیبهشت";
                break;
            case 2:
                monthName = "خرداد";
                break;
            case 3:
                monthName = "تیر";
                break;
            case 4:
                monthName = "مرداد";
                break;
            case 5:
                monthName = "شهریور";
                break;
            case 6:
                monthName = "مهر";
                break;
            case 7:
                monthName = "آبان";
                break;
            case 8:
                monthName = "آذر";
                break;
            case 9:
                monthName = "دی";
                break;
            case 10:
                monthName = "بهمن";
                break;
            case 11:
                monthName = "اسفند";
                break;
            default:
                // A month outside 1 to 12 gives an empty name. The result then has two spaces
                // between day and year.
                monthName = "";
                break;
        }
        // Parts come out in reverse order: day first, then the month name, then the year.
        return parts[2] + " " + monthName + " " + parts[0];
    }

    public static Map _getcartitem(BA ba, int i) throws Exception {
        // Numeric match against the given id, so an id stored as number or numeric text both
        // match.
        BA.IterableList iterable = cartItems;
        int size = iterable.getSize();
        for (int i2 = 0; i2 < size; i2++) {
            Map item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) iterable.Get(i2));
            if (i == BA.ObjectToNumber(item.Get("id"))) {
                return item;
            }
        }
        // No match gives a wrapper around null. Callers must check IsInitialized before reading
        // it.
        return (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null);
    }

    // Sums item count, discounted price and discount over the cart.
    public static Map _total(BA ba) throws Exception {
        // The running sums are ints, and each step adds in double and truncates. Fractional prices
        // therefore lose their fraction at every item.
        BA.IterableList iterable = cartItems;
        int size = iterable.getSize();
        int count = 0;
        int paid = 0;
        int i3 = 0;
        int discount = 0;
        while (i3 < size) {
            Map item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) iterable.Get(i3));
            double d = count;
            // Worked example: one entry with price 100, off_price 80 and tedad 2 gives Tedad 2,
            // TotalPrice 160, Takhfif 40, Price 200.
            count = (int) (d + BA.ObjectToNumber(item.Get("tedad")));
            double d2 = paid;
            paid = (int) (d2 + (BA.ObjectToNumber(item.Get("off_price")) * BA.ObjectToNumber(item.Get("tedad"))));
            double d3 = discount;
            discount = (int) (d3 + ((BA.ObjectToNumber(item.Get("price")) - BA.ObjectToNumber(item.Get("off_price"))) * BA.ObjectToNumber(item.Get("tedad"))));
            i3++;
        }
        // Price is paid plus discount, which is the sum of price times count. TotalPrice is what
        // is paid after discount.
        return Common.createMap(new Object[]{"Tedad", Integer.valueOf(count), "Price", Integer.valueOf(paid + discount), "Takhfif", Integer.valueOf(discount), "TotalPrice", Integer.valueOf(paid)});
    }

    /**
     * The vendor's minimum order, kept by the menu's order button and the cart's next button: while
     * the cart total is below it the button is disabled and says so, and the info label gives the
     * shortfall; at or above it the button is enabled with its own text. Example:
     * minimum 50000 and total 32000 show 18000 as the shortfall.
     */
    public static String _checkminimumorder(BA ba, ButtonWrapper buttonWrapper, LabelWrapper labelWrapper, double d, String str) throws Exception {
        // The minimum is compared with TotalPrice, the amount after discount, not with the full
        // price.
        int i = (int) BA.ObjectToNumber(_total(ba).Get("TotalPrice"));
        if (i < d) {
            buttonWrapper.setEnabled(false);
            buttonWrapper.setText(BA.ObjectToCharSequence("\u06a9\u0645\u062a\u0631 \u0627\u0632 \u062d\u062f\u0627\u0642\u0644 \u062e\u0631\u06cc\u062f"));
            // The shortfall is the minimum minus the total, truncated to int and grouped by
            // _formatpriceinternational before a fixed suffix.
            labelWrapper.setText(BA.ObjectToCharSequence(_formatpriceinternational(ba, (int) (d - i)) + " \u062a\u0648\u0645\u0627\u0646 \u06a9\u0645 \u0627\u0633\u062a"));
        } else {
            buttonWrapper.setEnabled(true);
            buttonWrapper.setText(BA.ObjectToCharSequence(str));
            labelWrapper.setText(BA.ObjectToCharSequence("\u062c\u0645\u0639 \u06a9\u0644 \u0641\u0627\u06a9\u062a\u0648\u0631"));
        }
        return "";
    }

    public static String _converttoinsertdate(BA ba, String str) throws Exception {
        // Input is a Persian year/month/day with ASCII digits. Each part goes through
        // Double.parseDouble, so non-numeric parts throw.
        String[] parts = Regex.Split("/", str);
        // The converter's result is split on "/". Index 0 is read as the year, index 1 as the
        // month and index 2 as the day.
        String[] gregorian = Regex.Split("/", _englishdigits(ba, persianDate.PersianToGregorian((int) Double.parseDouble(parts[0]), (int) Double.parseDouble(parts[1]), (int) Double.parseDouble(parts[2]))));
        // The output is day/month/year with the day and month padded to two digits.
        return _englishdigits(ba, Common.NumberFormat(Double.parseDouble(gregorian[2]), 2, 0) + "/" + Common.NumberFormat(Double.parseDouble(gregorian[1]), 2, 0) + "/" + gregorian[0]);
    }

    public static int _getlabelheight(BA ba, LabelWrapper labelWrapper) throws Exception {
        // Measures the height of the wrapped text at the label's current width and text settings.
        // A label that has not been laid out yet may measure wrongly.
        return new StringUtils().MeasureMultilineTextHeight(labelWrapper.getObject(), BA.ObjectToCharSequence(labelWrapper.getText()));
    }

    public static int _getlabelwidth(BA ba, LabelWrapper labelWrapper) throws Exception {
        try {
            CanvasWrapper canvasWrapper = new CanvasWrapper();
            // The canvas is created only to reach its text measuring. The label's own typeface and
            // text size are used.
            canvasWrapper.Initialize(labelWrapper.getObject());
            return (int) canvasWrapper.MeasureStringWidth(labelWrapper.getText(), labelWrapper.getTypeface(), labelWrapper.getTextSize());
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            // Any failure is stored as the last exception and reported as width 0, so callers get
            // a number either way.
            return 0;
        }
    }

    public static Object _getactivityof(BA ba, Object obj) throws Exception {
        Reflection reflection = new Reflection();
        reflection.Target = obj;
        // Finds the activity that hosts the target's context. Both finish helpers rely on this.
        return reflection.GetActivity(ba.processBA != null ? ba.processBA : ba);
    }

    public static String _getcurrentdatetime(BA ba) throws Exception {
        ManamPersianDate manamPersianDate = new ManamPersianDate();
        // Gives the Persian date as year/month/day with month and day padded to two digits and
        // ASCII digits.
        return _englishdigits(ba, BA.NumberToString(manamPersianDate.getPersianYear()) + "/" + Common.NumberFormat(manamPersianDate.getPersianMonth(), 2, 0) + "/" + Common.NumberFormat(manamPersianDate.getPersianDay(), 2, 0));
    }

    // Calls getUniqueID on this module's generated class through reflection.
    public static String _getuniqueid(BA ba) throws Exception {
        JavaObject javaObject = new JavaObject();
        // The class is looked up as the package name plus ".code". This only resolves when the
        // application package is this class's package.
        JavaObject codeClass = javaObject.InitializeStatic(Common.Application.getPackageName() + ".code");
        return BA.ObjectToString(codeClass.RunMethod("getUniqueID", (Object[]) Common.Null));
    }

    // The module's own Java called by _getuniqueid: the device's Android id.
    public static String getUniqueID() {
        // ANDROID_ID is the value from Settings.Secure, read through the application context.
        return android.provider.Settings.Secure.getString(BA.applicationContext.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    public static String _hidekeyboardinformcover(BA ba) throws Exception {
        // Hides the soft keyboard for the current activity.
        new IME().HideKeyboard(ba);
        return "";
    }

    public static String _initmapview(BA ba, MapFragmentWrapper mapFragmentWrapper, String str, PanelWrapper panelWrapper, boolean z) throws Exception {
        Reflection reflection = new Reflection();
        // The wrapper's _initialize is called by reflection so the map gets the activity's BA. A
        // null object and the given event name are passed.
        reflection.Target = mapFragmentWrapper;
        Object activityBA = reflection.GetActivityBA(ba.processBA != null ? ba.processBA : ba);
        reflection.RunMethod4("_initialize", new Object[]{activityBA, Common.Null, str}, new String[]{"anywheresoftware.b4a.BA", "java.lang.Object", "java.lang.String"});
        Map map = new Map();
        map.Initialize();
        map.Put("BuildingsEnabled", false);
        map.Put("CompassEnabled", false);
        map.Put("TrafficEnabled", false);
        // Building, compass and traffic layers are always off. Only the my-location layer follows
        // the boolean argument.
        map.Put("MyLocationEnabled", Boolean.valueOf(z));
        map.Put("MapType", "NORMAL");
        // The panel becomes the map's parent. No designer label is supplied, so the properties
        // come only from this map.
        mapFragmentWrapper.DesignerCreateView(panelWrapper, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Null), map);
        return "";
    }

    public static int _dippercent(BA ba, int i) throws Exception {
        double d = i;
        double d2 = Common.DipToCurrent(100);
        // Converts pixels to a percentage of 100 dip. For example, at density 2, 100 dip is 200
        // px, so 50 px gives 25.
        return (int) Common.Round(d / d2 * 100.0);
    }

    public static boolean _isexistsproductincart(BA ba, int i) throws Exception {
        BA.IterableList iterable = cartItems;
        int size = iterable.getSize();
        for (int i2 = 0; i2 < size; i2++) {
            // Matches only when the stored id equals an Integer. An id stored as text or a double
            // is not found here, although _getcartitem, which compares numerically, would find it.
            if (((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) iterable.Get(i2))).Get("id").equals(Integer.valueOf(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean _isconnect2internet(BA ba) throws Exception {
        // The connectivity test is entirely up to the library call, and its result is returned
        // unchanged.
        return new ARIAlib().TestInterntConnection();
    }

    public static boolean _isapplicationinstalled(BA ba, String str) throws Exception {
        IntentWrapper launchIntent = new PackageManagerWrapper().GetApplicationIntent(str);
        PackageManagerWrapper packageManagerWrapper = new PackageManagerWrapper();
        int size = packageManagerWrapper.GetInstalledPackages().getSize() - 1;
        for (int i = 0; i <= size; i++) {
        }
        // The answer rests only on whether the package has a launch intent. An installed package
        // with no launchable activity counts as not installed.
        return launchIntent.IsInitialized();
    }

    public static String _scanlist(BA ba, List list) throws Exception {
        int size = list.getSize();
        for (int i = 0; i < size; i++) {
            Map item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) list.Get(i));
        }
        return "";
    }

    public static String _customcardsmall(BA ba, Hitex_CardView hitex_CardView, Map map) throws Exception {
        // Small cards lie flat with no shadow. Only the elevation differs from _customcardlarge.
        hitex_CardView.setElevation(0.0f);
        hitex_CardView.setMaxElevation(0.0f);
        hitex_CardView.setRadius((float) Common.DipToCurrent(10));
        ImageViewWrapper imageViewWrapper = new ImageViewWrapper();
        imageViewWrapper.Initialize(ba, "");
        // Earlier children are removed so a reused card never stacks images. The new image view
        // uses -1 sizes, which fill the panel.
        hitex_CardView.getPanel().RemoveAllViews();
        hitex_CardView.getPanel().AddView(imageViewWrapper.getObject(), 0, 0, -1, -1);
        // The item must hold "icon", which holds "medium", which holds "url". A missing level
        // leaves a wrapper of null, and the next Get fails.
        Map iconMap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) map.Get("icon"));
        Map mediumMap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) iconMap.Get("medium"));
        net._loadimage(ba, imageViewWrapper, BA.ObjectToString(mediumMap.Get("url")));
        return "";
    }

    public static String _customcardlarge(BA ba, Hitex_CardView hitex_CardView, Map map) throws Exception {
        // Large cards get an 8 dip shadow. Everything else matches _customcardsmall.
        hitex_CardView.setElevation((float) Common.DipToCurrent(8));
        hitex_CardView.setMaxElevation((float) Common.DipToCurrent(8));
        hitex_CardView.setRadius((float) Common.DipToCurrent(10));
        ImageViewWrapper imageViewWrapper = new ImageViewWrapper();
        imageViewWrapper.Initialize(ba, "");
        hitex_CardView.getPanel().RemoveAllViews();
        hitex_CardView.getPanel().AddView(imageViewWrapper.getObject(), 0, 0, -1, -1);
        Map iconMap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) map.Get("icon"));
        Map mediumMap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) iconMap.Get("medium"));
        net._loadimage(ba, imageViewWrapper, BA.ObjectToString(mediumMap.Get("url")));
        return "";
    }

    public static String _startnonetactivity(BA ba, Object obj, String str) throws Exception {
        // The caller and a tag are stored on the no-network screen before it starts, so it knows
        // where to return.
        mostCurrent._actnonet._callingactivity = obj;
        mostCurrent._actnonet._callingtag = str;
        // The no-network screen starts first and then the caller is finished, so the caller is not
        // left behind it.
        _startactivityandclose(ba, mostCurrent._actnonet.getObject(), obj);
        return "";
    }

    public static String _formatpriceinternational(BA ba, int i) throws Exception {
        // Zero is special-cased and returned as "0".
        if (i == 0) {
            return "0";
        }
        // Up to three fraction digits with grouping. For example, 1500000 gives "1,500,000".
        // Removing ".0" strips a trailing fraction if one appears.
        return Common.NumberFormat(i, 0, 3).replace(".0", "");
    }

    public static String _toStringIntl(BA ba, Object obj) throws Exception {
        return BA.ObjectToString(obj);
    }

    public static String _openurlinexternalapplication(BA ba, String str) throws Exception {
        // OpenBrowser builds a view intent for the URL, which then starts with the forward
        // transition.
        _startactivityandanimate(ba, Phone.PhoneIntents.OpenBrowser(str));
        return "";
    }

    // Opens the market app when installed, otherwise its web page.
    public static String _openstore(BA ba) throws Exception {
        // Installed here means it has a launch intent, as _isapplicationinstalled decides.
        if (_isapplicationinstalled(ba, "ir.wellafen.market")) {
            _startactivityandanimate(ba, new PackageManagerWrapper().GetApplicationIntent("ir.wellafen.market").getObject());
        } else {
            IntentWrapper intentWrapper = new IntentWrapper();
            intentWrapper.Initialize("android.intent.action.VIEW", "https://market.example/");
            // Wrapping the intent in a chooser makes the user pick a browser under a fixed title.
            intentWrapper.WrapAsIntentChooser("لطفاً مرورگر بهینه را انتخاب کنید");
            _startactivityandanimate(ba, intentWrapper.getObject());
        }
        return "";
    }

    public static String _process_globals() throws Exception {
        // Runs once per process before any module uses these fields.
        _price_unit_text = "تومان";
        cartItems = new List();
        // cartItems and _appflags are initialized here, so the cart methods and flag lookups work
        // from the start.
        cartItems.Initialize();
        products = new List();
        savedItems = new List();
        // Both colors start with the same value.
        accentColor = -1956782;
        highlightColor = -1956782;
        counter = 0;
        persianDate = new ManamPersianDate();
        _currentmodule = null;
        _currentvendorid = 0;
        _appflags = new List();
        _appflags.Initialize();
        return "";
    }

    public static String _progressdialogshow2(BA ba, String str) throws Exception {
        // The message is drawn in bold at size 14. The final false makes the dialog impossible to
        // cancel by the user.
        Common.ProgressDialogShow2(ba, BA.ObjectToCharSequence(_boldtext(ba, BA.NumberToString(14), str).getObject()), false);
        return "";
    }

    public static String _removefromcart(BA ba, Map map, ConcreteViewWrapper concreteViewWrapper, PanelWrapper panelWrapper, ConcreteViewWrapper concreteViewWrapper2) throws Exception {
        // The head of this method matches _addtocart: the same visibility rule, and the panel
        // appears if hidden.
        concreteViewWrapper.setVisible(Common.Not(concreteViewWrapper.getObjectOrNull() instanceof ViewGroup));
        if (!panelWrapper.getVisible()) {
            panelWrapper.setVisible(true);
            _animateshow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) panelWrapper.getObject()), 500);
        }
        BA.IterableList iterable = cartItems;
        int size = iterable.getSize();
        for (int i = 0; i < size; i++) {
            Map item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) iterable.Get(i));
            if (item.Get("id").equals(map.Get("id"))) {
                // The count before this removal decides the branch. When it is 1, the entry leaves
                // the cart.
                int count = (int) BA.ObjectToNumber(item.Get("tedad"));
                if (count == 1) {
                    item.Put("tedad", 0);
                    _setlabelcount(ba, item, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) panelWrapper.GetView(0).getObject()));
                    List list = cartItems;
                    // The entry is removed by looking up its own backing map. The panel is hidden,
                    // and the second view is shown so the item can be added again.
                    list.RemoveAt(list.IndexOf(item.getObject()));
                    panelWrapper.setVisible(false);
                    concreteViewWrapper2.setVisible(true);
                    _animateshow(ba, concreteViewWrapper2, 500);
                } else {
                    // The label is set once before the decrement and again after it, so it ends
                    // showing the new count. For example, 3 becomes 2.
                    _setlabelcount(ba, item, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) panelWrapper.GetView(0).getObject()));
                    item.Put("tedad", Integer.valueOf(count - 1));
                    _setlabelcount(ba, item, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) panelWrapper.GetView(0).getObject()));
                }
                return "";
            }
        }
        // An item that is not in the cart changes nothing beyond the visibility steps above.
        return "";
    }

    public static String _removeincartitem(BA ba, Map map, ConcreteViewWrapper concreteViewWrapper, PanelWrapper panelWrapper) throws Exception {
        // Same as _removefromcart, but when the last unit goes, no replacement view is shown. This
        // suits the cart screen, where the row simply loses its counter.
        concreteViewWrapper.setVisible(Common.Not(concreteViewWrapper.getObjectOrNull() instanceof ViewGroup));
        if (!panelWrapper.getVisible()) {
            panelWrapper.setVisible(true);
            _animateshow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) panelWrapper.getObject()), 500);
        }
        BA.IterableList iterable = cartItems;
        int size = iterable.getSize();
        for (int i = 0; i < size; i++) {
            Map item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) iterable.Get(i));
            if (item.Get("id").equals(map.Get("id"))) {
                int count = (int) BA.ObjectToNumber(item.Get("tedad"));
                if (count == 1) {
                    item.Put("tedad", 0);
                    _setlabelcount(ba, item, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) panelWrapper.GetView(0).getObject()));
                    List list = cartItems;
                    list.RemoveAt(list.IndexOf(item.getObject()));
                    panelWrapper.setVisible(false);
                } else {
                    _setlabelcount(ba, item, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) panelWrapper.GetView(0).getObject()));
                    item.Put("tedad", Integer.valueOf(count - 1));
                    _setlabelcount(ba, item, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) panelWrapper.GetView(0).getObject()));
                }
                return "";
            }
        }
        return "";
    }

    public static String _replacetext(BA ba, String str, String str2, String str3) throws Exception {
        return str.replace(str2, str3);
    }

    public static String _clearreusedvar(BA ba) throws Exception {
        // The keys are overwritten with empty text, not deleted. Readers get "" as if nothing had
        // been saved.
        _saveprefstring(ba, "AddressID", "");
        _saveprefstring(ba, "AddressName", "");
        _saveprefstring(ba, "Address", "");
        return "";
    }

    public static boolean _clearcartlist(BA ba) throws Exception {
        try {
            // Same reset as _clearcartitems, but a failure is stored as the last exception and
            // reported as false instead of thrown.
            cartItems.Initialize();
            cartItems.Clear();
            return true;
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            return false;
        }
    }

    public static CSBuilder _lighttext(BA ba, String str, String str2) throws Exception {
        CSBuilder Initialize = new CSBuilder().Initialize();
        CSBuilder Typeface = Initialize.Typeface(TypefaceWrapper.LoadFromAssets("digital_android light.ttf"));
        // The size comes as text and is parsed, for example "14". PopAll closes the typeface and
        // size spans so nothing leaks past the text.
        return Typeface.Size((int) Double.parseDouble(str)).Append(BA.ObjectToCharSequence(str2)).PopAll();
    }

    public static CSBuilder _boldtext(BA ba, String str, String str2) throws Exception {
        CSBuilder Initialize = new CSBuilder().Initialize();
        // Same as _lighttext with the bold font asset. _progressdialogshow2 uses it.
        CSBuilder Typeface = Initialize.Typeface(TypefaceWrapper.LoadFromAssets("digital_android bold.ttf"));
        return Typeface.Size((int) Double.parseDouble(str)).Append(BA.ObjectToCharSequence(str2)).PopAll();
    }

    public static int _getsdkversionint(BA ba) throws Exception {
        return Phone.getSdkVersion();
    }

    public static String _saveprefstring(BA ba, String str, String str2) throws Exception {
        AriaSharedPreferences ariaSharedPreferences = new AriaSharedPreferences();
        ariaSharedPreferences.Initialize("");
        // Writes to the same unnamed store that _getprefstring reads.
        ariaSharedPreferences.SaveString(str, str2);
        return "";
    }

    public static String _customactivitylefttoright(BA ba) throws Exception {
        Reflection reflection = new Reflection();
        // The package name comes from BA's static field, so the lookup works with whatever package
        // name the app has.
        String str = BA.ObjectToString(reflection.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
        // Transition ids are read by name from the generated R$anim class. A missing animation
        // makes the reflection lookup fail.
        int enterAnim = (int) BA.ObjectToNumber(reflection.GetStaticField(str + ".R$anim", "left_right"));
        int exitAnim = (int) BA.ObjectToNumber(reflection.GetStaticField(str + ".R$anim", "right_left"));
        reflection.Target = reflection.GetActivity(ba.processBA != null ? ba.processBA : ba);
        // overridePendingTransition applies to the activity start or finish just requested. That
        // is why every navigation helper calls this right after it.
        reflection.RunMethod4("overridePendingTransition", new Object[]{Integer.valueOf(enterAnim), Integer.valueOf(exitAnim)}, new String[]{"java.lang.int", "java.lang.int"});
        return "";
    }

    public static String _customactivityrighttoleft(BA ba) throws Exception {
        Reflection reflection = new Reflection();
        String str = BA.ObjectToString(reflection.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
        // Forward transition: the same lookup with the "2" variants of the slide animations.
        int enterAnim = (int) BA.ObjectToNumber(reflection.GetStaticField(str + ".R$anim", "right_left2"));
        int exitAnim = (int) BA.ObjectToNumber(reflection.GetStaticField(str + ".R$anim", "left_right2"));
        reflection.Target = reflection.GetActivity(ba.processBA != null ? ba.processBA : ba);
        reflection.RunMethod4("overridePendingTransition", new Object[]{Integer.valueOf(enterAnim), Integer.valueOf(exitAnim)}, new String[]{"java.lang.int", "java.lang.int"});
        return "";
    }

    public static String _customactivityzoom(BA ba) throws Exception {
        Reflection reflection = new Reflection();
        String str = BA.ObjectToString(reflection.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
        // Zoom transition: the same lookup with the zoom_enter and zoom_exit animations.
        int enterAnim = (int) BA.ObjectToNumber(reflection.GetStaticField(str + ".R$anim", "zoom_enter"));
        int exitAnim = (int) BA.ObjectToNumber(reflection.GetStaticField(str + ".R$anim", "zoom_exit"));
        reflection.Target = reflection.GetActivity(ba.processBA != null ? ba.processBA : ba);
        reflection.RunMethod4("overridePendingTransition", new Object[]{Integer.valueOf(enterAnim), Integer.valueOf(exitAnim)}, new String[]{"java.lang.int", "java.lang.int"});
        return "";
    }

    public static String _setcornerradii(BA ba, ConcreteViewWrapper concreteViewWrapper, float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8) throws Exception {
        JavaObject javaObject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), concreteViewWrapper.getBackground());
        // The view's background must support setCornerRadii, as GradientDrawable does. Otherwise
        // the reflective call fails.
        if ((concreteViewWrapper.getBackground() instanceof Drawable) || (concreteViewWrapper.getBackground() instanceof GradientDrawable)) {
            // Eight values in x,y pairs for the top-left, top-right, bottom-right and bottom-left
            // corners, in pixels.
            javaObject.RunMethod("setCornerRadii", new Object[]{new float[]{f, f2, f3, f4, f5, f6, f7, f8}});
        }
        return "";
    }

    public static String _setlabelcount(BA ba, Map map, LabelWrapper labelWrapper) throws Exception {
        // Shows the "tedad" value exactly as stored, with no digit conversion.
        labelWrapper.setText(BA.ObjectToCharSequence(map.Get("tedad")));
        return "";
    }

    public static String _setloading(BA ba, DotProgressBarWrapper dotProgressBarWrapper) throws Exception {
        // Three dots that cycle every 250 ms between fixed start and end colors.
        dotProgressBarWrapper.setDotAmount(3);
        dotProgressBarWrapper.setEndColor(-1956782);
        dotProgressBarWrapper.setStartColor(-526345);
        dotProgressBarWrapper.setAnimationTime(250);
        return "";
    }

    public static String _setletterspacing(BA ba, EditTextWrapper editTextWrapper, String str) throws Exception {
        Reflection reflection = new Reflection();
        reflection.Target = editTextWrapper.getObject();
        // The value is text parsed as a float and measured in ems, for example "0.1". The method
        // exists from API 21.
        reflection.RunMethod2("setLetterSpacing", str, "java.lang.float");
        return "";
    }

    public static String _setmaxlength(BA ba, EditTextWrapper editTextWrapper, int i) throws Exception {
        IME ime = new IME();
        ime.Initialize("");
        // Caps how many characters the field accepts. Longer text pasted or typed in is cut off.
        ime.SetLengthFilter(editTextWrapper.getObject(), i);
        return "";
    }

    public static String _setnavigationcolor(BA ba, int i) throws Exception {
        // Window bar colors need API 21. Older devices keep their default.
        if (Phone.getSdkVersion() < 21) {
            return "";
        }
        JavaObject context = new JavaObject();
        context.InitializeContext(ba.processBA != null ? ba.processBA : ba);
        JavaObject window = context.RunMethodJO("getWindow", (Object[]) Common.Null);
        // The same flag steps as _setstatusbarcolor, needed here for the navigation bar color to
        // show.
        window.RunMethod("addFlags", new Object[]{WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
        window.RunMethod("clearFlags", new Object[]{WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
        window.RunMethod("setNavigationBarColor", new Object[]{Integer.valueOf(i)});
        return "";
    }

    public static String _setrotate(BA ba, ConcreteViewWrapper concreteViewWrapper, float f) throws Exception {
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), concreteViewWrapper.getObject())).RunMethod("setRotation", new Object[]{Float.valueOf(f)});
        return "";
    }

    public static ScrollViewWrapper _setscrollview(BA ba, Object obj, ScrollViewWrapper scrollViewWrapper) throws Exception {
        // The object must be an activity layout, since it is cast to BALayout.
        ActivityWrapper activityWrapper = (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) obj);
        int PerYToCurrent = Common.PerYToCurrent(100.0f, ba);
        // The inner panel starts at the full screen height. Callers enlarge it to fit their
        // content.
        scrollViewWrapper.Initialize2(ba, PerYToCurrent, "");
        // The scroll view covers the whole activity from the top-left corner.
        activityWrapper.AddView(scrollViewWrapper.getObject(), 0, 0, activityWrapper.getWidth(), activityWrapper.getHeight());
        return scrollViewWrapper;
    }

    public static String _setstatusbarcolor(BA ba, int i) throws Exception {
        if (Phone.getSdkVersion() < 21) {
            return "";
        }
        JavaObject context = new JavaObject();
        context.InitializeContext(ba.processBA != null ? ba.processBA : ba);
        JavaObject window = context.RunMethodJO("getWindow", (Object[]) Common.Null);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared for
        // the status bar color to show.
        window.RunMethod("addFlags", new Object[]{WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
        window.RunMethod("clearFlags", new Object[]{WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
        window.RunMethod("setStatusBarColor", new Object[]{Integer.valueOf(i)});
        return "";
    }

    public static String _setsystemclipboardstring(BA ba, String str) throws Exception {
        // Puts the text on the system clipboard.
        BClipboard.setText(ba, str);
        return "";
    }

    public static String _showkeyboard(BA ba, ConcreteViewWrapper concreteViewWrapper) throws Exception {
        IME ime = new IME();
        ime.Initialize("");
        // The view should be able to take focus for the keyboard to open on it.
        ime.ShowKeyboard(concreteViewWrapper.getObject());
        return "";
    }

    public static String _showtoast(BA ba, Object obj) throws Exception {
        JavaObject javaObject = new JavaObject();
        javaObject.InitializeContext(ba.processBA != null ? ba.processBA : ba);
        JavaObject javaObject2 = new JavaObject();
        // A standard long toast built by reflection, so its view can be restyled before it shows.
        JavaObject toast = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), javaObject2.InitializeStatic("android.widget.Toast").RunMethod("makeText", new Object[]{javaObject.getObject(), obj, android.widget.Toast.LENGTH_LONG}));
        ConcreteViewWrapper toastView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) toast.RunMethod("getView", (Object[]) Common.Null));
        ColorDrawable colorDrawable = new ColorDrawable();
        // A black background with a 500 dip corner radius rounds the toast's ends fully.
        colorDrawable.Initialize(Colors.Black, Common.DipToCurrent(500));
        toastView.setBackground(colorDrawable.getObject());
        toast.RunMethod("show", (Object[]) Common.Null);
        return "";
    }

    // Each label's tag is its star position; icon-font glyphs mark full, half and empty stars.
    public static String _setstarsrate(BA ba, PanelWrapper panelWrapper, float f) throws Exception {
        // Worked example: a rating of 3.5 gives i 3 and halfStar 4, so stars 1 to 3 are full, star
        // 4 is half and star 5 is empty. A rating of 4.0 has no half star.
        int i = (int) f;
        if (i == 0) {
            // A rating that truncates to 0 shows all five stars full.
            i = 5;
        }
        int halfStar = f > i ? i + 1 : 0;
        int size = panelWrapper.getSize();
        for (int i2 = 0; i2 < size; i2++) {
            LabelWrapper star = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) panelWrapper.Get(i2));
            // Each label's tag must be numeric, since it is read as that star's position.
            int position = (int) BA.ObjectToNumber(star.getTag());
            if (position <= i) {
                star.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59448))));
                star.setTextColor(-30164);
            } else if (position == halfStar) {
                star.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59449))));
                star.setTextColor(-30164);
            } else {
                star.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59450))));
                star.setTextColor(-2236963);
            }
        }
        return "";
    }

    public static String _startactivityandanimate(BA ba, Object obj) throws Exception {
        // The activity starts on the process BA when there is one. The transition still uses the
        // caller's BA to find the current activity.
        BA ba2 = ba.processBA == null ? ba : ba.processBA;
        Common.StartActivity(ba2, obj);
        _customactivityrighttoleft(ba);
        return "";
    }

    public static String _startactivityandclose(BA ba, Object obj, Object obj2) throws Exception {
        BA ba2 = ba.processBA == null ? ba : ba.processBA;
        // The new screen starts before the caller is finished, so it opens from the caller with
        // the forward transition.
        Common.StartActivity(ba2, obj);
        _customactivityrighttoleft(ba);
        _finishactivity(ba, obj2);
        return "";
    }

    public static String _startactivityanimatedanddestroy(BA ba, Object obj, Object obj2) throws Exception {
        BA ba2 = ba.processBA == null ? ba : ba.processBA;
        // Same order as _startactivityandclose, but with the backward transition, for returning to
        // an earlier screen.
        Common.StartActivity(ba2, obj);
        _customactivitylefttoright(ba);
        _finishactivity(ba, obj2);
        return "";
    }

    public static String _customshowtoast(BA ba, String str, Object obj) throws Exception {
        Custom custom = new Custom();
        PanelWrapper panelWrapper = new PanelWrapper();
        panelWrapper.Initialize(ba, "");
        // The "CustomLayout" layout must have a panel as its first view, and that panel's first
        // child must be the label that gets the message.
        panelWrapper.LoadLayout("CustomLayout", ba);
        LabelWrapper label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panelWrapper.GetView(0).getObject())).GetView(0).getObject());
        label.setText(BA.ObjectToCharSequence(str));
        // The library's toast is given the loaded panel as its view and a long duration.
        custom.CreateNew(ba.processBA != null ? ba.processBA : ba).setDuration(custom.LENGTH_LONG()).setView(panelWrapper.getObject());
        custom.show();
        return "";
    }

    public static String _json(BA ba, Map map) throws Exception {
        new JSONParser.JSONGenerator().Initialize(map);
        return "";
    }

    // Empty view animation hooks; callers pass a view and a duration in milliseconds.
    public static String _animatezoomin(BA ba, ConcreteViewWrapper concreteViewWrapper, int i) throws Exception {
        return "";
    }

    public static String _animatezoomout(BA ba, ConcreteViewWrapper concreteViewWrapper, int i) throws Exception {
        return "";
    }

    public static String _animatefadeout(BA ba, ConcreteViewWrapper concreteViewWrapper, int i) throws Exception {
        return "";
    }

    public static String _animateshow(BA ba, ConcreteViewWrapper concreteViewWrapper, int i) throws Exception {
        return "";
    }

    public static String _animateslidein(BA ba, ConcreteViewWrapper concreteViewWrapper, int i) throws Exception {
        return "";
    }

    public static String _animateslideout(BA ba, ConcreteViewWrapper concreteViewWrapper, int i) throws Exception {
        return "";
    }

    public static String _animaterotate(BA ba, ConcreteViewWrapper concreteViewWrapper, int i) throws Exception {
        return "";
    }

    public static int _booleantonumber(BA ba, boolean z) throws Exception {
        return z ? 1 : 0;
    }

    public static String _class_globals(BA ba) throws Exception {
        return "";
    }

    public static String _getorderstatusname(BA ba, int i) throws Exception {
        // Status codes 0 to 5 each have a fixed Persian name. Any other code gives "".
        if (i == 0) {
            return "پرداخت نشده";
        }
        if (i == 1) {
            return "در حال پردازش";
        }
        if (i == 2) {
            return "در دست اقدام";
        }
        if (i == 3) {
            return "آماده ارسال";
        }
        if (i == 4) {
            return "ارسال شده است";
        }
        if (i != 5) {
            return "";
        }
        return "تحویل داده شده";
    }

    public static String _onitemclick(BA ba, List list) throws Exception {
        return "";
    }

    // Each activity registers itself here at the top of activity_resume.
    public static String _setcurrentmodule(BA ba, Object obj) throws Exception {
        // Replaced on every resume, so it names the activity most recently in front.
        _currentmodule = obj;
        return "";
    }

    public static String _loadsettings(BA ba) throws Exception {
        // Settings are read on demand through _getprefstring, so there is nothing to load ahead.
        return "";
    }

    // Called when the menu screen is created: the vendor in actviewmenu._vendorinfo becomes the
    // current vendor, whose cart is the one being filled.
    public static String _initcodestate(BA ba) throws Exception {
        // With no vendor info or no id, the previous vendor id is kept.
        if (actviewmenu._vendorinfo.IsInitialized() && actviewmenu._vendorinfo.ContainsKey("id")) {
            _currentvendorid = (int) BA.ObjectToNumber(actviewmenu._vendorinfo.Get("id"));
        }
        return "";
    }

    // Goes back to the menu screen of the current vendor.
    public static String _opencurrentvendor(BA ba) throws Exception {
        // Opens the menu screen through the shared forward navigation helper.
        _startactivityandanimate(ba, actviewmenu.getObject());
        return "";
    }

    // Flags a field the user must fill by shaking it sideways.
    public static String _shakeview(BA ba, ConcreteViewWrapper concreteViewWrapper) throws Exception {
        // The offsets are in pixels and end at 0, so the view returns to its place. The 500 ms run
        // is shared across all the keyframes.
        android.animation.ObjectAnimator.ofFloat(concreteViewWrapper.getObject(), "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(500).start();
        return "";
    }
}
