/*
 * Static helpers that build and send the app's HTTP requests, load images into views with Glide,
 * and parse JSON replies. Every request method creates a fresh internet instance, hands it the
 * caller's object and event name plus _baseurl, sets headers, starts the request and returns "" at
 * once, so the reply never comes back through these methods. The auth header is read through
 * mostCurrent._code each time, and most methods also send the store header and some send city,
 * Host or version. _process_globals must run first, since _baseurl and the other settings start as
 * "" and every request URL except the reverse-geocode one is built on _baseurl.
 */
package ir.wellafen.core;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import com.hitex_glide.Hitex_Glide;
import com.internet.internet;

public class net {
	/**
	 * Single module instance; the request methods reach the shared token and city lookups through
	 * its _code field.
	 */
	private static net mostCurrent = new net();
/**
 * Prefix for every request path and the base passed to each internet instance; filled by
 * _process_globals.
 */
public static String _baseurl = "";
public static String _hostname = "";
public static String _configvalue = "";
public static String _storeid = "";
public static String _map_api = "";
public static String _pagepath = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public ir.wellafen.core.main _main = null;
public ir.wellafen.core.mm _mm = null;
public ir.wellafen.core.actviewmenu _actviewmenu = null;
public ir.wellafen.core.code _code = null;
public ir.wellafen.core.actvendors _actvendors = null;
public ir.wellafen.core.actsabad _actsabad = null;
public ir.wellafen.core.actinvoice _actinvoice = null;
public ir.wellafen.core.actmyordersitems _actmyordersitems = null;
public ir.wellafen.core.actmyorders _actmyorders = null;
public ir.wellafen.core.act _act = null;
public ir.wellafen.core.actabout _actabout = null;
public ir.wellafen.core.actaddcomment _actaddcomment = null;
public ir.wellafen.core.actcity _actcity = null;
public ir.wellafen.core.actcomments _actcomments = null;
public ir.wellafen.core.actetebar _actetebar = null;
public ir.wellafen.core.actghavanin _actghavanin = null;
public ir.wellafen.core.actguide _actguide = null;
public ir.wellafen.core.actlogin _actlogin = null;
public ir.wellafen.core.actmoarefy _actmoarefy = null;
public ir.wellafen.core.actmyaddress _actmyaddress = null;
public ir.wellafen.core.actnonet _actnonet = null;
public ir.wellafen.core.actprofile _actprofile = null;
public ir.wellafen.core.actselectaddress _actselectaddress = null;
public ir.wellafen.core.acttransaction _acttransaction = null;
public ir.wellafen.core.getlocation _getlocation = null;
public ir.wellafen.core.starter _starter = null;
/**
 * Always throws, because this static code module has no instance object to hand out.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Unlike the other request methods, sets no headers at all: the raw parameters string is posted to
 * _baseurl plus the caller's path.
 */
public static String  _addjsonparameter(anywheresoftware.b4a.BA ba,Object _object,String _eventname,String _path,String _parameters) throws Exception{
internet _mi = new internet();
// Uses the process-wide BA when there is one, otherwise the given BA; the other methods write the
// same choice with == null.
_mi._initialize(ba.processBA != null ? ba.processBA : ba,_object,_eventname,_baseurl);
_mi._postjsonparameter(_baseurl+_path,_parameters);
return "";
}
/**
 * For id 42 the target is _baseurl + "account/invoices/42/applyVoucher", and the body is a
 * one-entry JSON map holding the voucher code.
 */
public static String  _applyvoucher(anywheresoftware.b4a.BA ba,Object _object,String _eventname,int _id,String _voucher) throws Exception{
String _dest = _baseurl+"account/invoices/"+BA.NumberToString(_id)+"/applyVoucher";
internet _mi = new internet();
_mi._initialize(ba.processBA == null ? ba : ba.processBA,_object,_eventname,_baseurl);
// The token is read from stored preferences on every call, so a token saved after login is used by
// the next request without reinitialising anything.
_mi._setheader("Authorization","Bearer "+mostCurrent._code._getprefstring(ba,"Token"));
_mi._setheader("Host",_hostname);
_mi._setheader("","android");
_mi._setheader("store",_storeid);
_mi._postjsonobject(_dest,anywheresoftware.b4a.keywords.Common.createMap(new Object[] {((Object)("voucher")),((Object)(_voucher))}));
return "";
}
/**
 * Sends the caller's address map unchanged as the JSON body, with the current city id as an extra
 * header.
 */
public static String  _createaddress(anywheresoftware.b4a.BA ba,Object _object,String _eventname,anywheresoftware.b4a.objects.collections.Map _address) throws Exception{
String _dest = _baseurl+"account/address";
internet _mi = new internet();
_mi._initialize(ba.processBA == null ? ba : ba.processBA,_object,_eventname,_baseurl);
_mi._setheader("Authorization","Bearer "+mostCurrent._code._getprefstring(ba,"Token"));
_mi._setheader("Host",_hostname);
_mi._setheader("city",mostCurrent._code._getcityid(ba));
_mi._setheader("","android");
_mi._setheader("store",_storeid);
_mi._postjsonobject(_dest,_address);
return "";
}
/**
 * Posts the invoice map as is; no fields are checked or added here.
 */
public static String  _createinvoice(anywheresoftware.b4a.BA ba,Object _object,String _eventname,anywheresoftware.b4a.objects.collections.Map _invoice) throws Exception{
String _dest = _baseurl+"account/invoices";
internet _mi = new internet();
_mi._initialize(ba.processBA == null ? ba : ba.processBA,_object,_eventname,_baseurl);
_mi._setheader("Authorization","Bearer "+mostCurrent._code._getprefstring(ba,"Token"));
_mi._setheader("Host",_hostname);
_mi._setheader("","android");
_mi._setheader("store",_storeid);
_mi._postjsonobject(_dest,_invoice);
return "";
}
/**
 * Posts a form-encoded string rather than JSON: an amount of 5000 gives a body of
 * "price=5000&callback=" followed by a fixed in-app callback URI.
 */
public static String  _createtransaction(anywheresoftware.b4a.BA ba,Object _object,String _evname,int _aprice) throws Exception{
internet _mi = new internet();
_mi._initialize(ba.processBA == null ? ba : ba.processBA,_object,_evname,_baseurl);
_mi._setheader("Authorization","Bearer "+mostCurrent._code._getprefstring(ba,"Token"));
_mi._setheader("","android");
_mi._setheader("store",_storeid);
String _dest = "";
_dest = _baseurl+"account/transactions/create";
_mi._poststring(_dest,"price="+BA.NumberToString(_aprice)+"&callback=credit://shop.example/home/profile");
return "";
}
/**
 * Issues a DELETE with no body; address id 9 targets _baseurl + "account/address/9".
 */
public static String  _deleteaddress(anywheresoftware.b4a.BA ba,Object _object,String _evname,int _aid) throws Exception{
internet _mi = new internet();
_mi._initialize(ba.processBA == null ? ba : ba.processBA,_object,_evname,_baseurl);
_mi._setheader("Authorization","Bearer "+mostCurrent._code._getprefstring(ba,"Token"));
_mi._setheader("","android");
_mi._setheader("store",_storeid);
_mi._senddelete(_baseurl+"account/address/"+BA.NumberToString(_aid));
return "";
}
/**
 * Parses the trimmed reply as a JSON object and is true only when its Status value equals exactly
 * "Done". Because equals is called on the literal, a missing Status yields false instead of
 * throwing; malformed JSON still throws from the parser.
 */
public static boolean  _done(anywheresoftware.b4a.BA ba,String _str) throws Exception{
Map _m = _parsejsonobject(ba,_str.trim());
return ((Object)("Done")).equals(_m.Get((Object)("Status")));
}
/**
 * Plain GET of the account details with the full header set, including city.
 */
public static String  _getaccountdetails(BA ba,Object _object,String _evname) throws Exception{
internet _mi = new internet();
_mi._initialize(ba.processBA == null ? ba : ba.processBA,_object,_evname,_baseurl);
_mi._setheader("Authorization","Bearer "+mostCurrent._code._getprefstring(ba,"Token"));
_mi._setheader("Host",_hostname);
_mi._setheader("city",mostCurrent._code._getcityid(ba));
_mi._setheader("","android");
_mi._setheader("store",_storeid);
_mi._getstring(_baseurl+"account/details");
return "";
}
/**
 * GET of the saved addresses with only the auth, platform and store headers.
 */
public static String  _getaddress(anywheresoftware.b4a.BA ba,Object _object,String _evname) throws Exception{
String _dest = _baseurl+"account/address";
internet _mi = new internet();
_mi._initialize(ba.processBA == null ? ba : ba.processBA,_object,_evname,_baseurl);
_mi._setheader("Authorization","Bearer "+mostCurrent._code._getprefstring(ba,"Token"));
_mi._setheader("","android");
_mi._setheader("store",_storeid);
_mi._getstring(_dest);
return "";
}
/**
 * The vendor id travels as a header rather than in the URL, and the version header carries the
 * numeric version code.
 */
public static String  _getaddresslistbycity(anywheresoftware.b4a.BA ba,Object _object,String _evname,String _vid) throws Exception{
String _dest = _baseurl+"account/address/listByCity";
internet _mi = new internet();
_mi._initialize(ba.processBA == null ? ba : ba.processBA,_object,_evname,_baseurl);
_mi._setheader("Authorization","Bearer "+mostCurrent._code._getprefstring(ba,"Token"));
_mi._setheader("","android");
_mi._setheader("city",mostCurrent._code._getcityid(ba));
_mi._setheader("Host",_hostname);
_mi._setheader("version",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
_mi._setheader("store",_storeid);
_mi._setheader("vendorId",_vid);
_mi._getstring(_dest);
return "";
}
/**
 * Page number goes in the query string, so page 2 requests "account/creditHistories?page=2".
 */
public static String  _getcredithistories(BA ba,Object _object,String _evname,int _page) throws Exception{
internet _mi = new internet();
_mi._initialize(ba.processBA == null ? ba : ba.processBA,_object,_evname,_baseurl);
_mi._setheader("Authorization","Bearer "+mostCurrent._code._getprefstring(ba,"Token"));
_mi._setheader("","android");
_mi._setheader("store",_storeid);
_mi._getstring(_baseurl+"account/creditHistories?page="+BA.NumberToString(_page));
return "";
}
/**
 * Asks for offers with their vendor embedded through the include parameter.
 */
public static String  _getfoodoffers(BA ba,Object _object,String _evname) throws Exception{
internet _mi = new internet();
_mi._initialize(ba.processBA == null ? ba : ba.processBA,_object,_evname,_baseurl);
_mi._setheader("Authorization","Bearer "+mostCurrent._code._getprefstring(ba,"Token"));
_mi._setheader("Host",_hostname);
_mi._setheader("city",mostCurrent._code._getcityid(ba));
_mi._setheader("","android");
_mi._setheader("store",_storeid);
_mi._getstring(_baseurl+"foods/offer?include=vendor");
return "";
}
/**
 * The include list makes one reply carry foods, vendor and address for each invoice; page 3
 * appends "&page=3".
 */
public static String  _getinvoices(anywheresoftware.b4a.BA ba,Object _object,String _evname,int _page) throws Exception{
internet _mi = new internet();
_mi._initialize(ba.processBA == null ? ba : ba.processBA,_object,_evname,_baseurl);
_mi._setheader("Authorization","Bearer "+mostCurrent._code._getprefstring(ba,"Token"));
_mi._setheader("","android");
_mi._setheader("city",mostCurrent._code._getcityid(ba));
_mi._setheader("version",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
_mi._setheader("store",_storeid);
_mi._setheader("Host",_hostname);
_mi._getstring(_baseurl+"account/invoices/?include=foods,vendor,address&page="+BA.NumberToString(_page));
return "";
}
/**
 * Expects a top-level JSON object and returns the value under the key wrapped as a List. There is
 * no catch here, unlike _getjsonmap, so parse errors reach the caller, and a non-list value under
 * the key fails the cast.
 */
public static List  _getjsonlist(BA ba,String _json,String _key) throws Exception{
JSONParser _parser = new JSONParser();
_parser.Initialize(_json.trim());
Map _root = _parser.NextObject();
return (List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _root.Get(_key));
}
/**
 * Same lookup as _getjsonmap's list twin but for a nested object; any failure is recorded as the
 * BA's last exception and does not propagate.
 */
public static Map  _getjsonmap(BA ba,String _json,String _key) throws Exception{
try {
JSONParser _parser = new JSONParser();
_parser.Initialize(_json.trim());
Map _root = _parser.NextObject();
return (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _root.Get(_key));
} catch (Exception e) {
(ba.processBA != null ? ba.processBA : ba).setLastException(e);
// On a parse failure an empty wrapper is returned
return (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) Common.Null);
}
}
/**
 * Sends only the auth and store headers; no city, Host or version.
 */
public static String  _getreferralcode(anywheresoftware.b4a.BA ba,Object _object,String _evname) throws Exception{
internet _mi = new internet();
_mi._initialize(ba.processBA == null ? ba : ba.processBA,_object,_evname,_baseurl);
_mi._setheader("Authorization","Bearer "+mostCurrent._code._getprefstring(ba,"Token"));
_mi._setheader("store",_storeid);
_mi._getstring(_baseurl+"account/referralCode");
return "";
}
/**
 * Calls an external reverse-geocoding service instead of _baseurl, authenticating with the
 * x-api-key header from _map_api rather than the bearer token. Latitude and longitude are inserted
 * as given, so "35.7" and "51.4" become lat=35.7&lon=51.4, and the full target is logged before
 * the request starts.
 */
public static String  _getreversegeocode(anywheresoftware.b4a.BA ba,Object _object,String _evname,String _lat,String _lon) throws Exception{
String _target = "";
_target = "https://map.ir/reverse/?lat="+Common.SmartStringFormatter("",(Object)(_lat))+"&lon="+Common.SmartStringFormatter("",(Object)(_lon));
internet _mi = new internet();
_mi._initialize(ba.processBA != null ? ba.processBA : ba,_object,_evname,_baseurl);
_mi._setheader("x-api-key",_map_api);
_mi._setheader("content-type","application/json");
anywheresoftware.b4a.keywords.Common.LogImpl("",_target,0);
_mi._getstring(_target);
return "";
}
/**
 * Sends a GET to a complete URL supplied by the caller, nothing prefixed, with the same headers as
 * the address-by-city request minus vendorId.
 */
public static String  _geturl(BA ba,Object _object,String _evname,String _url) throws Exception{
internet _mi = new internet();
_mi._initialize(ba.processBA == null ? ba : ba.processBA,_object,_evname,_baseurl);
_mi._setheader("Authorization","Bearer "+mostCurrent._code._getprefstring(ba,"Token"));
_mi._setheader("","android");
_mi._setheader("city",mostCurrent._code._getcityid(ba));
_mi._setheader("Host",_hostname);
_mi._setheader("version",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
_mi._setheader("store",_storeid);
_mi._getstring(_url);
return "";
}
/**
 * POST with an empty body; here the version header carries the version name string, whereas other
 * requests send the numeric version code.
 */
public static String  _init(BA ba,Object _object,String _evname) throws Exception{
internet _mi = new internet();
_mi._initialize(ba.processBA == null ? ba : ba.processBA,_object,_evname,_baseurl);
_mi._setheader("Authorization","Bearer "+mostCurrent._code._getprefstring(ba,"Token"));
_mi._setheader("city",mostCurrent._code._getcityid(ba));
_mi._setheader("Host",_hostname);
_mi._setheader("","android");
_mi._setheader("store",_storeid);
_mi._setheader("version",anywheresoftware.b4a.keywords.Common.Application.getVersionName());
_mi._poststring(_baseurl+"init","");
return "";
}
/**
 * Uses the caller's Glide instance and loads from the app's assets, while the other loaders create
 * their own instance and load from a URL.
 */
public static String  _loadassetimage(BA ba,ImageViewWrapper _view,String _filename,Hitex_Glide _glide) throws Exception{
// Clearing background and tag first keeps a previous image or stored tag from showing or lingering
// while the new image loads.
_view.setBackground((Drawable) Common.Null);
_view.setTag(Common.Null);
_glide.Load(ba,File.getDirAssets(),_filename).CenterCrop().Into(_view);
return "";
}
/**
 * Loads from the URL with a circular crop after clearing the view's background and tag.
 */
public static String  _loadcircleimage(BA ba,ImageViewWrapper _view,String _url) throws Exception{
Hitex_Glide _glide = new Hitex_Glide();
_view.setBackground((Drawable) Common.Null);
_view.setTag(Common.Null);
_glide.Load2(ba,_url).CircleCrop().Into(_view);
return "";
}
/**
 * Center-crops the loaded image to fill the view; _loadimage runs the same chain.
 */
public static String  _loadcropimage(BA ba,ImageViewWrapper _view,String _url) throws Exception{
Hitex_Glide _glide = new Hitex_Glide();
_view.setBackground((Drawable) Common.Null);
_view.setTag(Common.Null);
_glide.Load2(ba,_url).CenterCrop().Into(_view);
return "";
}
public static String  _loadimage(BA ba,ImageViewWrapper _view,String _url) throws Exception{
Hitex_Glide _glide = new Hitex_Glide();
_view.setBackground((Drawable) Common.Null);
_view.setTag(Common.Null);
_glide.Load2(ba,_url).CenterCrop().Into(_view);
return "";
}
/**
 * Runs the same circular-crop chain as _loadcircleimage.
 */
public static String  _loadroundimage(BA ba,ImageViewWrapper _view,String _url) throws Exception{
Hitex_Glide _glide = new Hitex_Glide();
_view.setBackground((Drawable) Common.Null);
_view.setTag(Common.Null);
_glide.Load2(ba,_url).CircleCrop().Into(_view);
return "";
}
/**
 * Expects a top-level JSON array; trimming lets leading or trailing whitespace in a reply parse.
 */
public static List  _parsejsonarray(BA ba,String _json) throws Exception{
JSONParser _parser = new JSONParser();
_parser.Initialize(_json.trim());
return _parser.NextArray();
}
/**
 * Expects a top-level JSON object; _done relies on this to read the Status field.
 */
public static Map  _parsejsonobject(BA ba,String _json) throws Exception{
JSONParser _parser = new JSONParser();
_parser.Initialize(_json.trim());
return _parser.NextObject();
}
/**
 * The callback template is sent with its {id} token unchanged, since nothing here substitutes it;
 * payment_method is passed through from the caller.
 */
public static String  _payinvoice(BA ba,Object _object,String _evname,int _id,String _paymentmethod) throws Exception{
String _dest = _baseurl+"account/invoices/"+BA.NumberToString(_id)+"/pay";
internet _mi = new internet();
_mi._initialize(ba.processBA == null ? ba : ba.processBA,_object,_evname,_baseurl);
_mi._setheader("Authorization","Bearer "+mostCurrent._code._getprefstring(ba,"Token"));
_mi._setheader("Host",_hostname);
_mi._setheader("","android");
_mi._setheader("store",_storeid);
_mi._postjsonobject(_dest,Common.createMap(new Object[] {((Object)("callback")),((Object)("order://shop.example/home/profile/order/{id}")),((Object)("payment_method")),((Object)(_paymentmethod))}));
return "";
}
/**
 * Fills the module's static settings; it has to run before any request method so URLs and headers
 * are not built from empty strings.
 */
public static String  _process_globals() throws Exception{
_baseurl = main.decodeString(new byte[]{},198570);
_hostname = main.decodeString(new byte[]{},270734);
_configvalue = main.decodeString(new byte[]{},905716);
_storeid = main.decodeString(new byte[]{},387229);
_storeid = main.decodeString(new byte[]{},919122);
_storeid = main.decodeString(new byte[]{},358868);
_map_api = main.decodeString(new byte[]{},482807);
_pagepath = "pages/";
return "";
}
/**
 * SmartStringFormatter with an empty format renders each value as text, so id 7 gives _baseurl +
 * "account/invoices/7/rate"; the rating map becomes the JSON body.
 */
public static String  _rateinvoice(BA ba,Object _object,String _evname,int _id,Map _rating) throws Exception{
String _dest = Common.SmartStringFormatter("",(Object)(_baseurl))+"account/invoices/"+Common.SmartStringFormatter("",(Object)(_id))+"/rate";
internet _mi = new internet();
_mi._initialize(ba.processBA == null ? ba : ba.processBA,_object,_evname,_baseurl);
_mi._setheader("Authorization","Bearer "+mostCurrent._code._getprefstring(ba,"Token"));
_mi._setheader("","android");
_mi._setheader("store",_storeid);
_mi._postjsonobject(_dest,_rating);
return "";
}
/**
 * Uses PUT rather than POST, with a body holding only the new name.
 */
public static String  _updateaccount(anywheresoftware.b4a.BA ba,Object _object,String _evname,String _newname) throws Exception{
internet _mi = new internet();
_mi._initialize(ba.processBA == null ? ba : ba.processBA,_object,_evname,_baseurl);
_mi._setheader("Authorization","Bearer "+mostCurrent._code._getprefstring(ba,"Token"));
_mi._setheader("","android");
_mi._setheader("store",_storeid);
_mi._putjsonobject(_baseurl+"account/update",anywheresoftware.b4a.keywords.Common.createMap(new Object[] {((Object)("name")),((Object)(_newname))}));
return "";
}
}
