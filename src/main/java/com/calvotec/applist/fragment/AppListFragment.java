/*
 * Shows a list that is filled by reading a web page and then calling a list endpoint on the same
 * host. onInitView connects pull-to-refresh to loadFolders and pull-up to loadMore, then starts a
 * refresh straight away. fetchFolders resets the row lists, puts app_top first and fetches str;
 * its callback cuts ten text fields and any folder entries out of the body and sends the list
 * request. fetchMore advances page, fetches str again and sends the same request from the stored
 * fields, with its answer going to AppListLoadMoreCallback. Only a completed refresh sets the ten
 * fields, so load-more depends on a refresh having run first; markers, header names and parameter
 * names are kept as XOR-coded short arrays that each class decodes with its own decodeString.
 */
package com.calvotec.applist.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvotec.mzrjk.base.BaseFragment;
import com.calvotec.mzrjk.databinding.FragmentAppListBinding;

import util.CardPaddingUtil;
import util.ResultCallback;
import http.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * List screen that fetches a page from str, reads its paging fields and folder entries, and posts
 * a list request whose answer goes to AppListLoadCallback; fetchMore repeats that request with
 * the next page.
 */
public class AppListFragment extends BaseFragment<FragmentAppListBinding> {
    HashMap<String,Object> map=new HashMap<>();
    /**
     * Rows for the list, in order: the app_top entries first, then the folder rows parsed from the
     * page. fetchFolders clears it at the start of every refresh, so rows from an earlier refresh
     * never carry over.
     */
    public ArrayList<HashMap<String,Object>> listmap=new ArrayList<>();

    /**
     * Folder rows parsed from the current page body. Each row is a map holding three values cut
     * from one entry plus one fixed key and value pair. The list is cleared on each refresh and,
     * once filled, appended to listmap.
     */
    private ArrayList<HashMap<String,Object>> folder=new ArrayList<>();
    /**
     * Cleared at the start of each refresh; no code in this class adds to it.
     */
    public ArrayList<HashMap<String,Object>> list=new ArrayList<>();
    /**
     * Entries placed at the top of listmap on every refresh, and kept in the arguments so they
     * survive recreation. The list must not be null when a refresh runs, because listmap.addAll is
     * called on it outside any try block.
     */
    private ArrayList<HashMap<String,Object>> app_top=new ArrayList<>();
    HashMap<String,Object> map1=new HashMap<>();
    ArrayList<HashMap<String,Object>> listmap1=new ArrayList<>();

    /**
     * Read by both page callbacks, which cut the host out of it between the decoded prefix and
     * host-end markers. It is also sent whole as the value of one request header, so it must
     * contain both markers for the list URL to carry a host.
     */
    public String str;
    public int position;
    private static int[] hiddenIntsI = new int[]{56873830};
    private static int[] hiddenIntsJ = new int[]{88138644};
    private static int[] folderCodes = new int[]{46572420, 86481498, 12022048, 45531806, 766896, 25100846, 10497615};
    private static int[] pageCodes = new int[]{52122849, 72465258, 78627997};
    private static int[] refreshCodes = new int[]{41817713, 63794955, 33831401, 94723152};
    private static int[] lazyCodes = new int[]{47343991};
    /**
     * listType through webfoldersign are written only by the refresh callback's onSuccess, and
     * both callbacks read them as request parameters. They are never reset before a parse, so a
     * parse that stops partway leaves the unreached fields holding values from an earlier refresh,
     * or null before the first one.
     */
    private String listType;

    private String fileId;

    private String uid;

    /**
     * The only one of these fields changed outside parsing. fetchMore parses it as an int, stores
     * the next number as text, and puts the old text back if the page request fails.
     */
    private String page;

    private String report;

    /**
     * token and key are cut from the whole body, not from the section. Their start marker is a
     * value read from the section followed by a fixed suffix, so each depends on that section
     * value being found first.
     */
    private String token;

    private String key;

    private String upload;

    private String vip;

    /**
     * Cut from the section with the longest start marker and closed by the field end marker, the
     * same end used for uid, report and vip.
     */
    private String webfoldersign;

    // XOR-decodes the slice [start, end) of encodedStrings with the given key
    private static String decodeString(int start, int end, int key) {
        // The result has end - start chars. Each short is XORed with key and cast to char, which
        // keeps the low 16 bits; for example, a short of 0x41 with key 0 gives 'A'. start below
        // zero or end past the array throws ArrayIndexOutOfBoundsException, and end below start
        // throws NegativeArraySizeException.
        char[] array = new char[end - start];
        for(int i=0; i< end - start; i++) {
            array[i] = (char)(encodedStrings[ start + i] ^ key);
        }
        return new String(array);
    }

    /**
     * Coded text read by the outer decodeString. The slices [0,10) and [10,20) give the name of
     * the user agent header sent with the refresh and load-more page requests.
     */
    private static short[] encodedStrings = new short[]{4274, 4244, 4226, 4245, 4298, 4262, 4224, 4226, 4233, 4243, 8133, 8163, 8181, 8162, 8125, 8145, 8183, 8181, 8190, 8164};

    /**
     * The framework makes the fragment again this way when it restores the screen; onCreate takes
     * str, position and app_top back from the arguments.
     */
    public AppListFragment() {
        this(null, 0, null);
    }

    /**
     * str, position and app_top are held in these fields and in the arguments; str is both the first request URL
     * and the source of the host used in later requests.
     */
    public AppListFragment(String str, int position, ArrayList<HashMap<String,Object>> app_top) {
        this.str = str;
        this.position = position;
        this.app_top = app_top;
        // The same three values go into the arguments so onCreate can read them back when the
        // fragment is recreated. app_top is stored with putSerializable; ArrayList and HashMap are
        // Serializable, but every value inside the maps must be Serializable too.
        Bundle arguments = new Bundle();
        arguments.putString("str", str);
        arguments.putInt("position", position);
        arguments.putSerializable("app_top", app_top);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if no arguments are set; both constructors
        // set them. These reads overwrite the fields with the values the constructor stored, or
        // with the ones the framework restored.
        str = requireArguments().getString("str");
        position = requireArguments().getInt("position");
        // Unchecked cast: the stored object is whatever list was handed to the constructor, and a
        // wrong element type would only fail later, when the rows are read.
        app_top = (ArrayList<HashMap<String, Object>>) requireArguments().getSerializable("app_top");
    }

    // XORs each byte of the value with a fixed mask
    private static int decodeInt(int value) {
        int[] array = new int[4];
        array[3] = (value >> 24) & 0xFF;
        array[2] = (value >> 16) & 0xFF;
        array[1] = (value >> 8) & 0xFF;
        array[0] = value & 0xFF;
        for(int i=0; i<array.length; i++) {
            array[i] ^= 0x1E7A583E;
        }
        return (array[0] & 0xFF) | ((array[1] & 0xFF) << 8) | ((array[2] & 0xFF) << 16) | ((array[3] & 0xFF) << 24);
    }

    /**
     * Starts a full reload. It resets the rows, queues a request for str and returns at once;
     * parsing, folder rows and the list request all happen later in the callback's onSuccess.
     */
    private void fetchFolders(FragmentAppListBinding binding, SmartRefreshLayout refreshLayout) {
        int code;
        while (true) {
            // listmap, list and folder are emptied before app_top is added, so each refresh starts
            // from the app_top rows alone.
            listmap.clear();
            code = folderCodes[0];
            if (code >= 0 && code % (0x2ab2d41 ^ code) == 3492582) {}
            list.clear();
            code = folderCodes[1];
            if (code >= 0 && code % (0x42690cf ^ code) == 0) {
                continue;
            }
            folder.clear();
            code = folderCodes[2];
            if (code >= 0 && code % (0x33a0672 ^ code) == 12022048) {}
            listmap.addAll(app_top);
            code = folderCodes[3];
            if (code < 0 || (code & (0x4ddd940 ^ code)) != 0) {
                break;
            }
        }
        try {
            // The page request goes to str with one header, whose value is the WebView default
            // user agent. requireContext throws IllegalStateException on a detached fragment, and
            // the catch below prints it, so nothing is queued.
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.url = str;
            httpRequest.addHeader(decodeString(0, 10, 4327), WebSettings.getDefaultUserAgent(requireContext()));
            code = folderCodes[4];
            if (code >= 0 && code % (0xf522f9 ^ code) == 766896) {}
            // The anonymous PageCallback holds this fragment and its binding. Its onSuccess parses
            // the page and sends the list request, and its onFailure does nothing.
            httpRequest.build().enqueue(new PageCallback(this, binding) {
                private static int[] hiddenIntsG = new int[]{10928928, 86806119, 93134394, 33867134, 3963693, 78299705,
                        13045904, 81569161, 69096601, 70944346, 54898103, 21106877, 23962386, 3121345, 28038528, 66857269,
                        37579479, 34099151, 8348213, 9039473, 43626479, 73120158, 52645600, 36818740, 66221353, 4508621,
                        94780897, 98809033, 40805592, 84228373, 65711691, 75467628, 96378420, 86487313, 62203435,
                        33600872, 32007581, 21942822, 7801586, 41909787, 96515101, 38869822, 76773366, 15272995,
                        53197868, 8952859, 46043531, 16713451, 29189864, 55263106, 55549244, 42126603, 87428668,
                        95536309, 64101697, 88529736, 70012407, 48009726, 93312119, 70312165, 40404540, 24766161,
                        42703715, 64810586};
                // Coded text for this callback only. The name hides the outer array, so every
                // slice in this class refers to this array.
                private static short[] encodedStrings = new short[]{-20691, -20640, -20628, -20626, -20692, -23310, -21410, -21437, -21410,
                        -21415, -18174, -18086, -18089, -18104, -18146, -18083, -18094, -18081, -18099, -18099, -18173,
                        -18148, -18093, -18084, -18106, -18146, -18093, -18084, -18106, -18088, -18095, -18094, -18086,
                        -18085, -18100, -18148, -18176, -18133, -18121, -18121, -18125, -16919, -16926, -17615, -18114,
                        -18131, -18122, -18117, -18132, -18127, -18121, -18122, -18056, -18114, -18127, -18124, -18115,
                        -18064, -18063, -18141, 10578, 14861, -28091, -28146, -28134, -28091, -28072, -16971, -16908,
                        -16901, -16906, -16971, -16984, -23389, -23311, -23315, -23328, -23389, -23362, -23389, -19991,
                        -20034, -20055, -19991, -19980, -23121, -23118, -22609, -19528, -19475, -19462, -19473, -19528,
                        -19547, -19528, -18466, -18547, -18466, -18493, -24224, -24276, -24224, -24195, -27911, -27989,
                        -27986, -27911, -27932, -21874, -21793, -21824, -21799, -21874, -21869, -21874, -20443, -20363,
                        -20377, -20384, -20380, -20371, -20370, -20378, -20377, -20368, -20367, -20373, -20379, -20372,
                        -20443, -20424, -20443, -20338, -20348, -20344, -26778, -26779, -26777, -26769, -26781, -26762,
                        -26773, -26767, -26774, -26784, -26818, -26767, -26762, -26776, -26836, -23420, -27648, -27633,
                        -27645, -27637, -27599, -27633, -27646, -27646, -17983, -18023, -18028, -18037, -17955, -18018,
                        -18031, -18020, -18034, -18034, -17984, -17953, -18021, -18028, -18031, -18024, -18029, -18020,
                        -18032, -18024, -17953, -17981, -28639, -28551, -28556, -28565, -22610, -22621, -28178, -28237,
                        -28174, -28230, -28256, -28233, -28236, -28177, -28176, -18272, -24153, -24134, -24130, -24138,
                        -12309, -4439, -10057, -14247, -9515, -3676, -6549, 13492, -8297, -23693, -23746, -23758,
                        -23760, -23694, -23749, -23756, -23759, -23752, -23760, -23758, -23761, -23752, -23748, -23753,
                        -23748, -23771, -23693, -23763, -23755, -23763, -22741, -22771, -22757, -22772, -22701, -22721,
                        -22759, -22757, -22768, -22774, -17030, -17075, -17074, -17075, -17062, -17075, -17062, -21636,
                        -21695, -21670, -21676, -21670, -21667, -17194, -17253, -17257, -17259, -18529, -18549, -19801,
                        -19800, -19803, -16514, -16542, -16529, -27516, -27501, -16913, -16904, -16915, -22338, -27846,
                        -22124, -22127, -18027, -18038, -18029, -27000, -26982, -26979, -26983, -26992, -26989, -26981,
                        -26982, -26995, -26996, -26986, -26984, -26991};

                // Same scheme as the outer decodeString, but it reads this class's array, so the
                // bounds here have nothing to do with the outer array.
                private static String decodeString(int start, int end, int key) {
                    char[] array = new char[end - start];
                    for(int i=0; i< end - start; i++) {
                        array[i] = (char)(encodedStrings[start + i] ^ key);
                    }
                    return new String(array);
                }

                private static int decodeInt(int value) {
                    int[] array = new int[4];
                    array[3] = (value >> 24) & 0xFF;
                    array[2] = (value >> 16) & 0xFF;
                    array[1] = (value >> 8) & 0xFF;
                    array[0] = value & 0xFF;
                    for(int i=0; i<array.length; i++) {
                        array[i] ^= 0x4CDED3FE;
                    }
                    return (array[0] & 0xFF) | ((array[1] & 0xFF) << 8) | ((array[2] & 0xFF) << 16) | ((array[3] & 0xFF) << 24);
                }

                // Reads the page fields and folder entries, then posts the list request
                @Override
                public final void onSuccess(Object o) {
                    Throwable error;
                    int code;
                    int rest;
                    while (true) {
                        // The response is cast to String before any try block, so a body of
                        // another type throws ClassCastException out of onSuccess without reaching
                        // the handlers below.
                        String body = (String) o;
                        // These decoded markers are shared by several steps. hostEnd and urlPrefix
                        // bound the host taken from str, valueSuffix and valueEnd extend and close
                        // the token and key markers, folderSeparator splits the folder entries,
                        // and fieldEnd and textEnd close the section fields.
                        String hostEnd = decodeString(0, 5, -20733);
                        String valueEnd = decodeString(5, 6, -23339);
                        String valueSuffix = decodeString(6, 10, -21378);
                        String folderSeparator = decodeString(10, 37, -18114);
                        String urlPrefix = decodeString(37, 41, -18109);
                        String fieldEnd = decodeString(41, 43, -16946);
                        String textEnd = decodeString(43, 44, -17635);
                        // Fields are written through the enclosing fragment instance, so
                        // fetchMore's callback later reads the same values this parse stores.
                        AppListFragment fragment = AppListFragment.this;
                        parse: {
                            try {
                                // requireContext throws IllegalStateException once the fragment is
                                // detached. The outer catch keeps that error, the loop ends, the
                                // error is printed, and no list request is sent.
                                fragment.requireContext();
                                code = hiddenIntsG[0];
                                if (code >= 0 && code % (0x454c740 ^ code) == 0) {
                                    continue;
                                }
                                // section is the part of body between a 16-char start marker and a
                                // 2-char end marker. Every field read from section below depends
                                // on this cut, while page, token and key are taken from body
                                // itself.
                                String section = CardPaddingUtil.getSubString(body, decodeString(44, 60, -18088),
                                        decodeString(60, 62, -16446));
                                fragment.requireContext();
                                code = hiddenIntsG[1];
                                if (code >= 0) {
                                    do {
                                        rest = code & (0x5669e47 ^ code);
                                        code = 524320;
                                    } while (rest <= 0);
                                }
                                // Each section field is cut between its own start marker and
                                // either textEnd or fieldEnd. Whatever getSubString returns when a
                                // marker is absent becomes the field's value and is sent unchanged
                                // as a parameter.
                                fragment.listType = CardPaddingUtil.getSubString(section, decodeString(62, 67, -28062),
                                        textEnd);
                                code = hiddenIntsG[2];
                                if (code >= 0) {
                                    do {
                                        rest = code % (0xd21c5a ^ code);
                                        code = 3021786;
                                    } while (rest <= 0);
                                }
                                fragment.requireContext();
                                code = hiddenIntsG[3];
                                if (code >= 0) {
                                    while ((code & (0x2932328 ^ code)) <= 0) {}
                                }
                                fragment.fileId = CardPaddingUtil.getSubString(section, decodeString(67, 73, -17006),
                                        textEnd);
                                code = hiddenIntsG[4];
                                if (code >= 0) {
                                    do {
                                        rest = code % (0x4159e0 ^ code);
                                        code = 3963693;
                                    } while (rest <= 0);
                                }
                                fragment.requireContext();
                                code = hiddenIntsG[5];
                                if (code >= 0) {
                                    rest = code % (0x2f0295c ^ code);
                                }
                                fragment.uid = CardPaddingUtil.getSubString(section, decodeString(73, 80, -23420),
                                        fieldEnd);
                                code = hiddenIntsG[6];
                                if (code >= 0) {
                                    rest = code % (0x3737c50 ^ code);
                                }
                                fragment.requireContext();
                                code = hiddenIntsG[7];
                                if (code >= 0) {
                                    while (code % (0x11c723f ^ code) <= 0) {}
                                }
                                // page is found in two steps. The text in section after a 5-char
                                // marker, followed by a 2-char suffix, becomes a start marker that
                                // is searched for in the whole body, and page runs from there to a
                                // 1-char end.
                                StringBuilder pageMarker = new StringBuilder();
                                fragment.requireContext();
                                code = hiddenIntsG[8];
                                if (code >= 0) {
                                    do {
                                        rest = code % (0x40968cf ^ code);
                                        code = 571771;
                                    } while (rest <= 0);
                                }
                                StringBuilder pageMarkerHead = pageMarker.append(CardPaddingUtil.getSubString(section,
                                        decodeString(80, 85, -20018), textEnd));
                                code = hiddenIntsG[9];
                                if (code >= 0) {
                                    rest = code & (0x3454c33 ^ code);
                                }
                                StringBuilder pageMarkerFull = pageMarkerHead.append(decodeString(85, 87, -23153));
                                code = hiddenIntsG[10];
                                if (code >= 0) {
                                    do {
                                        rest = code & (0x1116c43 ^ code);
                                        code = 38044084;
                                    } while (rest <= 0);
                                }
                                fragment.page = CardPaddingUtil.getSubString(body, pageMarkerFull.toString(),
                                        decodeString(87, 88, -22636));
                                code = hiddenIntsG[11];
                                if (code >= 0) {
                                    while ((code & (0x45a1a2b ^ code)) <= 0) {}
                                }
                                fragment.requireContext();
                                code = hiddenIntsG[12];
                                if (code >= 0) {
                                    do {
                                        rest = code & (0x4269f91 ^ code);
                                        code = 21569538;
                                    } while (rest <= 0);
                                }
                                fragment.report = CardPaddingUtil.getSubString(section, decodeString(88, 95, -19553),
                                        fieldEnd);
                                code = hiddenIntsG[13];
                                if (code >= 0) {
                                    do {
                                        rest = code % (0xe1f57d ^ code);
                                        code = 3121345;
                                    } while (rest <= 0);
                                }
                                fragment.requireContext();
                                code = hiddenIntsG[14];
                                if (code >= 0) {
                                    do {
                                        rest = code % (0x1d56512 ^ code);
                                        code = 3130314;
                                    } while (rest <= 0);
                                }
                                // Same two-step lookup as page: a value from section followed by
                                // valueSuffix forms the start marker, and token is cut from body
                                // up to valueEnd.
                                StringBuilder tokenMarker = new StringBuilder();
                                fragment.requireContext();
                                code = hiddenIntsG[15];
                                if (code >= 0) {
                                    do {
                                        rest = code & (0x36f79ae ^ code);
                                        code = 9437201;
                                    } while (rest <= 0);
                                }
                                StringBuilder tokenMarkerHead = tokenMarker.append(CardPaddingUtil.getSubString(section,
                                        decodeString(95, 99, -18439), textEnd));
                                code = hiddenIntsG[16];
                                if (code >= 0) {
                                    do {
                                        rest = code % (0x2d7bd76 ^ code);
                                        code = 6798229;
                                    } while (rest <= 0);
                                }
                                StringBuilder tokenMarkerFull = tokenMarkerHead.append(valueSuffix);
                                code = hiddenIntsG[17];
                                if (code >= 0) {
                                    while (code % (0x2e76bca ^ code) <= 0) {}
                                }
                                fragment.token = CardPaddingUtil.getSubString(body, tokenMarkerFull.toString(),
                                        valueEnd);
                                code = hiddenIntsG[18];
                                if (code >= 0) {
                                    rest = code % (0xd4c255 ^ code);
                                }
                                fragment.requireContext();
                                code = hiddenIntsG[19];
                                if (code >= 0 && (code & (0x1026d06 ^ code)) == 0) {
                                    continue;
                                }
                                StringBuilder keyMarker = new StringBuilder();
                                fragment.requireContext();
                                code = hiddenIntsG[20];
                                if (code >= 0 && (code & (0x5f5601a ^ code)) == 0) {
                                    continue;
                                }
                                // key follows the token scheme exactly, except that its section
                                // value comes from a different 4-char marker.
                                StringBuilder keyMarkerHead = keyMarker.append(CardPaddingUtil.getSubString(section,
                                        decodeString(99, 103, -24249), textEnd));
                                code = hiddenIntsG[21];
                                if (code >= 0 && code % (0x141ac8b ^ code) == 0) {
                                    continue;
                                }
                                StringBuilder keyMarkerFull = keyMarkerHead.append(valueSuffix);
                                code = hiddenIntsG[22];
                                if (code >= 0) {
                                    rest = code % (0x40a6ce6 ^ code);
                                }
                                fragment.key = CardPaddingUtil.getSubString(body, keyMarkerFull.toString(),
                                        valueEnd);
                                code = hiddenIntsG[23];
                                if (code >= 0) {
                                    while (code % (0x2080761 ^ code) <= 0) {}
                                }
                                fragment.requireContext();
                                code = hiddenIntsG[24];
                                if (code >= 0 && (code & (0x8e2dd8 ^ code)) == 0) {
                                    continue;
                                }
                                fragment.upload = CardPaddingUtil.getSubString(section,
                                        decodeString(103, 108, -27938), textEnd);
                                code = hiddenIntsG[25];
                                if (code >= 0 && (code & (0x395674a ^ code)) == 0) {
                                    continue;
                                }
                                fragment.requireContext();
                                code = hiddenIntsG[26];
                                if (code >= 0) {
                                    while ((code & (0x4d4ec44 ^ code)) <= 0) {}
                                }
                                fragment.vip = CardPaddingUtil.getSubString(section,
                                        decodeString(108, 115, -21847), fieldEnd);
                                code = hiddenIntsG[27];
                                if (code >= 0 && (code & (0xfdf958 ^ code)) == 0) {
                                    continue;
                                }
                                fragment.requireContext();
                                code = hiddenIntsG[28];
                                if (code >= 0 && code % (0x2c2298c ^ code) == 0) {
                                    continue;
                                }
                                fragment.webfoldersign = CardPaddingUtil.getSubString(section,
                                        decodeString(115, 132, -20478), fieldEnd);
                                code = hiddenIntsG[29];
                                if (code >= 0) {
                                    do {
                                        rest = code % (0x2c0358 ^ code);
                                        code = 84228373;
                                    } while (rest <= 0);
                                }
                                // Folder parsing has its own try block. If it fails, the error is
                                // printed and break parse jumps to the list request, which is
                                // still sent with the fields parsed above.
                                try {
                                    // A body without folderSeparator has no folder entries. The
                                    // jump skips straight to the list request, leaving folder
                                    // empty and listmap holding only the app_top rows.
                                    if (!body.contains(folderSeparator)) {
                                        break parse;
                                    }
                                    FragmentActivity activity = fragment.context;
                                    code = hiddenIntsG[30];
                                    if (code >= 0) {
                                        do {
                                            rest = code % (0x2f75907 ^ code);
                                            code = 9488487;
                                        } while (rest <= 0);
                                    }
                                    // The text after the separator is split on the separator
                                    // again. split treats its argument as a regular expression and
                                    // drops trailing empty strings, so "xSy" split on S gives two
                                    // entries and "SS" gives none. An empty text gives one empty
                                    // entry, which still produces a row.
                                    String[] entries = CardPaddingUtil.getSubString(body, folderSeparator, "")
                                            .split(folderSeparator);
                                    if (entries.length == 0) {
                                        break parse;
                                    }
                                    for (String entry : entries) {
                                        // Each entry becomes a new map with four keys: three
                                        // values cut from the entry between fixed markers, and one
                                        // key whose value is also fixed decoded text.
                                        HashMap<String, Object> map = new HashMap<>();
                                        String firstKey = decodeString(132, 135, -20249);
                                        activity = fragment.context;
                                        code = hiddenIntsG[31];
                                        if (code >= 0) {
                                            rest = code & (0x2a6c8c1 ^ code);
                                        }
                                        // A missing marker in an entry gives whatever getSubString
                                        // returns for it; the row is still added.
                                        map.put(firstKey,
                                                CardPaddingUtil.getSubString(entry,
                                                decodeString(135, 150, -26876), decodeString(150, 151, -23379)));
                                        code = hiddenIntsG[32];
                                        if (code >= 0) {
                                            while (code % (0x1c8c100 ^ code) <= 0) {}
                                        }
                                        String secondKey = decodeString(151, 159, -27538);
                                        activity = fragment.context;
                                        code = hiddenIntsG[33];
                                        if (code >= 0) {
                                            while (code % (0x3359fbd ^ code) <= 0) {}
                                        }
                                        map.put(secondKey,
                                                CardPaddingUtil.getSubString(entry,
                                                decodeString(159, 181, -17923), decodeString(181, 185, -28643)));
                                        code = hiddenIntsG[34];
                                        if (code >= 0) {
                                            rest = code & (0x449caed ^ code);
                                        }
                                        String thirdKey = decodeString(185, 187, -22585);
                                        activity = fragment.context;
                                        code = hiddenIntsG[35];
                                        if (code >= 0) {
                                            do {
                                                rest = code & (0x17ce858 ^ code);
                                                code = 33559840;
                                            } while (rest <= 0);
                                        }
                                        map.put(thirdKey,
                                                CardPaddingUtil.getSubString(entry,
                                                decodeString(187, 196, -28206), decodeString(196, 197, -18302)));
                                        code = hiddenIntsG[36];
                                        if (code >= 0) {
                                            do {
                                                rest = code % (0x3e91c04 ^ code);
                                                code = 32007581;
                                            } while (rest <= 0);
                                        }
                                        // The fourth pair uses no entry data, so every folder row
                                        // carries the same key and value here.
                                        map.put(decodeString(197, 201, -24109), decodeString(201, 210, -16558));
                                        code = hiddenIntsG[37];
                                        if (code >= 0) {
                                            while (code % (0x5e3d2e8 ^ code) <= 0) {}
                                        }
                                        // A row is added even when its cut values are empty or
                                        // odd, so folder has exactly one row per split entry.
                                        fragment.folder.add(map);
                                        code = hiddenIntsG[38];
                                        if (code >= 0) {
                                            do {
                                                rest = code & (0x5299d95 ^ code);
                                                code = 5636706;
                                            } while (rest <= 0);
                                        }
                                    }
                                    // Folder rows are appended after the app_top rows already in
                                    // listmap. The same list object is changed in place rather
                                    // than replaced, so any code holding listmap sees the new
                                    // rows.
                                    fragment.listmap.addAll(fragment.folder);
                                    code = hiddenIntsG[39];
                                    if (code < 0) {
                                        break parse;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    code = hiddenIntsG[40];
                                    if (code >= 0) {
                                        while (code % (0x9a07ac ^ code) <= 0) {}
                                    }
                                    break parse;
                                }
                            } catch (Exception e) {
                                error = e;
                                break;
                            }
                            do {
                                rest = code & (0x368d86e ^ code);
                                code = 1517073;
                            } while (rest <= 0);
                        }
                        // The list request is sent whenever parsing reached the end of the
                        // labelled block, whether or not folder entries were found.
                        try {
                            HttpRequest request = new HttpRequest();
                            // The URL is urlPrefix, then whatever getSubString returns from str
                            // between urlPrefix and hostEnd, then a fixed 21-char path. The
                            // endpoint therefore always sits on the host that str names.
                            StringBuilder requestUrl = new StringBuilder().append(urlPrefix);
                            code = hiddenIntsG[41];
                            if (code >= 0) {
                                while ((code & (0x45811c2 ^ code)) <= 0) {}
                            }
                            FragmentActivity activity = fragment.context;
                            code = hiddenIntsG[42];
                            if (code >= 0 && (code & (0x3a78188 ^ code)) == 0) {
                                continue;
                            }
                            StringBuilder requestUrlHost = requestUrl.append(CardPaddingUtil.getSubString(fragment.str,
                                    urlPrefix, hostEnd));
                            code = hiddenIntsG[43];
                            if (code >= 0) {
                                do {
                                    rest = code % (0x1db543a ^ code);
                                    code = 15272995;
                                } while (rest <= 0);
                            }
                            StringBuilder requestUrlFull = requestUrlHost.append(decodeString(210, 231, -23715));
                            code = hiddenIntsG[44];
                            if (code >= 0) {
                                rest = code % (0x1c18bfe ^ code);
                            }
                            request.url = requestUrlFull.toString();
                            // The header values are the WebView default user agent, the whole of
                            // str, and a third value built from urlPrefix, the host from str and a
                            // 4-char suffix.
                            request.addHeader(decodeString(231, 241, -22658),
                                    WebSettings.getDefaultUserAgent(fragment.context));
                            code = hiddenIntsG[45];
                            if (code >= 0) {
                                while ((code & (0x15b0d52 ^ code)) <= 0) {}
                            }
                            request.addHeader(decodeString(241, 248, -17112), fragment.str);
                            code = hiddenIntsG[46];
                            if (code >= 0) {
                                while (code % (0x1710d63 ^ code) <= 0) {}
                            }
                            String headerName = decodeString(248, 254, -21709);
                            StringBuilder headerValue = new StringBuilder().append(urlPrefix);
                            code = hiddenIntsG[47];
                            if (code >= 0) {
                                while ((code & (0x301c8e1 ^ code)) <= 0) {}
                            }
                            activity = fragment.context;
                            code = hiddenIntsG[48];
                            if (code >= 0) {
                                do {
                                    rest = code % (0x4f27bc ^ code);
                                    code = 29189864;
                                } while (rest <= 0);
                            }
                            StringBuilder headerValueHost = headerValue.append(CardPaddingUtil.getSubString(fragment.str,
                                    urlPrefix, hostEnd));
                            code = hiddenIntsG[49];
                            if (code >= 0) {
                                while (code % (0x2099ac ^ code) <= 0) {}
                            }
                            StringBuilder headerValueFull = headerValueHost.append(decodeString(254, 258, -17160));
                            code = hiddenIntsG[50];
                            if (code >= 0) {
                                while (code % (0x46b3cdd ^ code) <= 0) {}
                            }
                            request.addHeader(headerName, headerValueFull.toString());
                            code = hiddenIntsG[51];
                            if (code >= 0 && (code & (0x2eb1bd7 ^ code)) == 0) {
                                continue;
                            }
                            // Ten parameters, one for each parsed field, are added in a fixed
                            // order. Each field's value is sent as it stands after the parse,
                            // including values held over from an earlier refresh.
                            request.addParam(decodeString(258, 260, -18445), fragment.listType);
                            code = hiddenIntsG[52];
                            if (code >= 0) {
                                rest = code & (0x16031ff ^ code);
                            }
                            request.addParam(decodeString(260, 263, -19775), fragment.fileId);
                            code = hiddenIntsG[53];
                            if (code >= 0) {
                                do {
                                    rest = code & (0x4255b19 ^ code);
                                    code = 26248356;
                                } while (rest <= 0);
                            }
                            request.addParam(decodeString(263, 266, -16629), fragment.uid);
                            code = hiddenIntsG[54];
                            if (code >= 0 && code % (0x16dea65 ^ code) == 0) {
                                continue;
                            }
                            // This page value is the one fetchMore later reads, increments and
                            // sends again.
                            request.addParam(decodeString(266, 268, -27404), fragment.page);
                            code = hiddenIntsG[55];
                            if (code >= 0) {
                                do {
                                    rest = code & (0x7d25c3 ^ code);
                                    code = 84072968;
                                } while (rest <= 0);
                            }
                            request.addParam(decodeString(268, 271, -16995), fragment.report);
                            code = hiddenIntsG[56];
                            if (code >= 0) {
                                rest = code % (0x207f8c1 ^ code);
                            }
                            request.addParam(decodeString(271, 272, -22326), fragment.token);
                            code = hiddenIntsG[57];
                            if (code >= 0) {
                                rest = code % (0x4961cb ^ code);
                            }
                            request.addParam(decodeString(272, 273, -27823), fragment.key);
                            code = hiddenIntsG[58];
                            if (code >= 0 && (code & (0x50a3750 ^ code)) == 0) {
                                continue;
                            }
                            request.addParam(decodeString(273, 275, -22047), fragment.upload);
                            code = hiddenIntsG[59];
                            if (code >= 0) {
                                rest = code % (0x3080269 ^ code);
                            }
                            request.addParam(decodeString(275, 278, -17949), fragment.vip);
                            code = hiddenIntsG[60];
                            if (code >= 0) {
                                do {
                                    rest = code & (0x520faa4 ^ code);
                                    code = 38274072;
                                } while (rest <= 0);
                            }
                            request.addParam(decodeString(278, 291, -26881), fragment.webfoldersign);
                            code = hiddenIntsG[61];
                            if (code >= 0) {
                                do {
                                    rest = code % (0x423838f ^ code);
                                    code = 24766161;
                                } while (rest <= 0);
                            }
                            // The response of the list request is handled by
                            // AppListLoadCallback, which is given this callback.
                            request.build().enqueue(new AppListLoadCallback(this));
                            code = hiddenIntsG[62];
                            if (code >= 0) {
                                if (code % (0x34c6ad1 ^ code) != 0) {
                                    return;
                                }
                                continue;
                            }
                            return;
                        } catch (Exception e) {
                            error = e;
                        }
                        break;
                    }
                    // Reached only through a break after an exception, so error is always set at
                    // this point.
                    error.printStackTrace();
                    code = hiddenIntsG[63];
                    if (code >= 0) {
                        rest = code & (0x3078a ^ code);
                    }
                }

                // A failed page request does nothing further, so the list keeps just the app_top
                // rows placed there by the reset.
                @Override
                public final void onFailure(Exception e) {}
            });
            code = folderCodes[5];
        } catch (Exception exception) {
            // Catches failures while building or queueing the page request, such as requireContext
            // on a detached fragment. The lists then stay as reset, holding only app_top.
            exception.printStackTrace();
            code = folderCodes[6];
            if (code >= 0) {
                while ((code & (0x3dc3759 ^ code)) <= 0) {}
            }
        }
    }

    /**
     * Loads the next page. It advances page at once, fetches str again with the same user agent
     * header, and in the callback rebuilds the list request from the stored fields, with the
     * answer going to AppListLoadMoreCallback. It reuses the fields from the last refresh and
     * reads no new values.
     */
    private void fetchMore(FragmentAppListBinding binding, SmartRefreshLayout refreshLayout) {
        int code;
        try {
            // "1" becomes "2"; a null or non-numeric page throws NumberFormatException, caught
            // below, and nothing is sent. The increment is undone if the page request fails.
            String previousPage = page;
            // If page is "2147483647", the sum overflows to -2147483648 and that text is sent as
            // the next page.
            page = String.valueOf(Integer.parseInt(page) + 1);
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.url = str;
            // The header name comes from slice [10,20) of the outer array, and its value is the
            // WebView default user agent, as in fetchFolders.
            httpRequest.addHeader(decodeString(10, 20, 8080), WebSettings.getDefaultUserAgent(requireContext()));
            code = pageCodes[0];
            if (code >= 0) {
                while (code % (0x3a20988 ^ code) <= 0) {}
            }
            httpRequest.build().enqueue(new PageCallback(this, binding) {
                private static int[] staticIntHolder5 = new int[]{23051979, 19278524, 12480242, 50516206, 92677438,
                        43006888, 53294089, 66274428, 68534860, 95399036, 97075220, 63238082, 58077629, 63026942,
                        87156999, 96221024, 14957533, 30838774, 36132843, 9924943, 42296234, 28662306, 1012260};
                // Coded text for this callback, read by its own decodeString; slices here index
                // this array only.
                private static short[] shortHolder5 = new short[]{-18377, -18310, -18314, -18316, -18378, -22615, -22603, -22603, -22607,
                        -20985, -20972, -20977, -20990, -20971, -20984, -20978, -20977, -20927, -20985, -20984, -20979,
                        -20988, -20919, -20920, -20966, 13209, 8390, -17801, -17862, -17866, -17868, -17802, -17857,
                        -17872, -17867, -17860, -17868, -17866, -17877, -17860, -17864, -17869, -17864, -17887, -17801,
                        -17879, -17871, -17879, -23620, -23654, -23668, -23653, -23612, -23640, -23666, -23668, -23673,
                        -23651, -18175, -18122, -18123, -18122, -18143, -18122, -18143, -20471, -20428, -20433, -20447,
                        -20433, -20440, -18930, -18877, -18865, -18867, -28270, -28282, -23466, -23463, -23468, -22337,
                        -22365, -22354, -20192, -20169, -17309, -17292, -17311, -21355, -27612, -18491, -18496, -23948,
                        -23957, -23950, -20586, -20604, -20605, -20601, -20594, -20595, -20603, -20604, -20589, -20590,
                        -20600, -20602, -20593};

                private static String decodeString(int start, int end, int key) {
                    char[] array = new char[end - start];
                    for(int i=0; i< end - start; i++) {
                        array[i] = (char)(shortHolder5[start + i] ^ key);
                    }
                    return new String(array);
                }

                private static int decodeInt(int value) {
                    int[] array = new int[4];
                    array[3] = (value >> 24) & 0xFF;
                    array[2] = (value >> 16) & 0xFF;
                    array[1] = (value >> 8) & 0xFF;
                    array[0] = value & 0xFF;
                    for(int i=0; i<array.length; i++) {
                        array[i] ^= 0x3264372B;
                    }
                    return (array[0] & 0xFF) | ((array[1] & 0xFF) << 8) | ((array[2] & 0xFF) << 16) | ((array[3] & 0xFF) << 24);
                }

                // Posts the list request again with the current paging fields
                @Override
                public final void onSuccess(Object o) {
                    int code;
                    int rest;
                    while (true) {
                        // The cast happens before the try block, so a body that is not a String
                        // throws out of onSuccess, and page stays advanced.
                        String body = (String) o;
                        String hostEnd = decodeString(0, 5, -18407);
                        AppListFragment fragment = AppListFragment.this;
                        String urlPrefix = decodeString(5, 9, -22591);
                        try {
                            fragment.requireContext();
                            code = staticIntHolder5[0];
                            if (code >= 0 && (code & (0x8f0eda ^ code)) == 0) {
                                continue;
                            }
                            // The section lookup result is not kept. Every value sent below comes
                            // from fields set by the last refresh, with page as advanced by
                            // fetchMore.
                            CardPaddingUtil.getSubString(body, decodeString(9, 25, -20895), decodeString(25, 27, -23287));
                            code = staticIntHolder5[1];
                            if (code >= 0 && (code & (0x1860c80 ^ code)) == 0) {
                                continue;
                            }
                            HttpRequest request = new HttpRequest();
                            // URL and headers are built exactly as in the refresh callback:
                            // urlPrefix, the host from str and the same fixed path, with the same
                            // three header values.
                            StringBuilder requestUrl = new StringBuilder(urlPrefix);
                            FragmentActivity activity = fragment.context;
                            code = staticIntHolder5[2];
                            if (code >= 0 && code % (0x7ca7ba ^ code) == 12480242) {}
                            StringBuilder requestUrlHost = requestUrl.append(CardPaddingUtil.getSubString(fragment.str,
                                    urlPrefix, hostEnd));
                            code = staticIntHolder5[3];
                            if (code >= 0 && code % (0x454abbd ^ code) == 0) {
                                continue;
                            }
                            StringBuilder requestUrlFull = requestUrlHost.append(decodeString(27, 48, -17831));
                            code = staticIntHolder5[4];
                            if (code >= 0) {
                                do {
                                    rest = code & (0x1043284 ^ code);
                                    code = 75629882;
                                } while (rest != 75629882);
                            }
                            request.url = requestUrlFull.toString();
                            request.addHeader(decodeString(48, 58, -23575),
                                    WebSettings.getDefaultUserAgent(fragment.context));
                            code = staticIntHolder5[5];
                            if (code >= 0) {
                                do {
                                    rest = code & (0x49f37b5 ^ code);
                                    code = 33556488;
                                } while (rest != 33556488);
                            }
                            request.addHeader(decodeString(58, 65, -18093), fragment.str);
                            code = staticIntHolder5[6];
                            if (code >= 0) {
                                while (code % (0x40685eb ^ code) <= 0) {}
                            }
                            String headerName = decodeString(65, 71, -20410);
                            StringBuilder headerValue = new StringBuilder(urlPrefix);
                            activity = fragment.context;
                            code = staticIntHolder5[7];
                            if (code >= 0 && code % (0x221ea54 ^ code) == 0) {
                                continue;
                            }
                            StringBuilder headerValueHost = headerValue.append(CardPaddingUtil.getSubString(fragment.str,
                                    urlPrefix, hostEnd));
                            code = staticIntHolder5[8];
                            if (code >= 0) {
                                while (code % (0x2cdd1bb ^ code) <= 0) {}
                            }
                            StringBuilder headerValueFull = headerValueHost.append(decodeString(71, 75, -18912));
                            code = staticIntHolder5[9];
                            if (code >= 0) {
                                do {
                                    rest = code % (0x265ecac ^ code);
                                    code = 95399036;
                                } while (rest != 95399036);
                            }
                            request.addHeader(headerName, headerValueFull.toString());
                            code = staticIntHolder5[10];
                            if (code >= 0) {
                                while (code % (0x239ae16 ^ code) <= 0) {}
                            }
                            request.addParam(decodeString(75, 77, -28162), fragment.listType);
                            code = staticIntHolder5[11];
                            if (code >= 0 && code % (0x2979942 ^ code) == 0) {
                                continue;
                            }
                            request.addParam(decodeString(77, 80, -23504), fragment.fileId);
                            code = staticIntHolder5[12];
                            if (code >= 0 && (code & (0x172ce26 ^ code)) == 0) {
                                continue;
                            }
                            request.addParam(decodeString(80, 83, -22326), fragment.uid);
                            code = staticIntHolder5[13];
                            if (code >= 0 && code % (0x288b210 ^ code) == 19901730) {}
                            // page is the value fetchMore has just advanced, which is the only
                            // parameter that differs from the last refresh's request.
                            request.addParam(decodeString(83, 85, -20144), fragment.page);
                            code = staticIntHolder5[14];
                            if (code >= 0 && code % (0x352ca3d ^ code) == 87156999) {}
                            request.addParam(decodeString(85, 88, -17391), fragment.report);
                            code = staticIntHolder5[15];
                            request.addParam(decodeString(88, 89, -21279), fragment.token);
                            code = staticIntHolder5[16];
                            if (code >= 0) {
                                while ((code & (0x4ff5748 ^ code)) <= 0) {}
                            }
                            request.addParam(decodeString(89, 90, -27569), fragment.key);
                            code = staticIntHolder5[17];
                            if (code >= 0 && code % (0x20e3c68 ^ code) == 0) {
                                continue;
                            }
                            request.addParam(decodeString(90, 92, -18512), fragment.upload);
                            code = staticIntHolder5[18];
                            if (code >= 0) {
                                do {
                                    rest = code % (0x4327d7f ^ code);
                                    code = 36132843;
                                } while (rest != 36132843);
                            }
                            request.addParam(decodeString(92, 95, -24062), fragment.vip);
                            code = staticIntHolder5[19];
                            if (code >= 0) {
                                while (code % (0x2d3ac58 ^ code) <= 0) {}
                            }
                            request.addParam(decodeString(95, 108, -20511), fragment.webfoldersign);
                            code = staticIntHolder5[20];
                            if (code >= 0) {
                                do {
                                    rest = code % (0x4d682d4 ^ code);
                                    code = 42296234;
                                } while (rest != 42296234);
                            }
                            // this is the anonymous PageCallback, so AppListLoadMoreCallback
                            // reaches the fragment and binding through its owner and binding
                            // fields.
                            request.build().enqueue(new AppListLoadMoreCallback(this));
                            code = staticIntHolder5[21];
                            if (code >= 0) {
                                rest = code % (0x216638c ^ code);
                            }
                        } catch (Exception e) {
                            // Any exception while building or queueing restores page to its
                            // earlier value, so the next load-more asks for the same page again.
                            e.printStackTrace();
                            fragment.page = previousPage;
                            code = staticIntHolder5[22];
                            if (code >= 0) {
                                do {
                                    rest = code & (0x4a3c40 ^ code);
                                    code = 344612;
                                } while (rest != 344612);
                                return;
                            }
                        }
                        // No result is returned; errors above are printed and page is set back.
                        return;
                    }
                }

                // On failure page goes back to its value before the advance.
                @Override
                public final void onFailure(Exception exception) {
                    page = previousPage;
                }
            });
            code = pageCodes[1];
            if (code >= 0) {
                while (code % (0x41c1d5d ^ code) <= 0) {}
            }
        } catch (NumberFormatException numberFormatException) {
            // Only NumberFormatException is caught here; other exceptions from the lines above
            // propagate to the caller.
            numberFormatException.printStackTrace();
            code = pageCodes[2];
            if (code >= 0) {
                while ((code & (0x55d540d ^ code)) <= 0) {}
            }
        }
    }

    /**
     * The callback type of the page requests; the list callbacks reach the fragment and its binding
     * through it.
     */
    public abstract static class PageCallback extends ResultCallback {
        public final AppListFragment owner;
        public final FragmentAppListBinding binding;

        PageCallback(AppListFragment fragment, FragmentAppListBinding binding) {
            super(1);
            owner = fragment;
            this.binding = binding;
        }
    }

    /**
     * Static entry for a full reload, called by the refresh listener.
     */
    public static void loadFolders(AppListFragment appListFragment, FragmentAppListBinding binding, SmartRefreshLayout smartRefreshLayout) {
        int code;
        do {
            // Runs one reload. The request completes later on its callback, so this returns before
            // any rows change.
            appListFragment.fetchFolders(binding, smartRefreshLayout);
            code = hiddenIntsI[0];
        } while (code >= 0 && code % (0x56867fa ^ code) == 0);
    }

    /**
     * Left empty; the first load comes from the autoRefresh call in onInitView instead.
     */
    @Override
    public void lazyLoad() {

    }

    /**
     * Entry used by the load-more listener. It delegates to fetchMore and returns before the next
     * page arrives.
     */
    public static void loadMore(AppListFragment appListFragment, FragmentAppListBinding binding, SmartRefreshLayout refreshLayout) {
        appListFragment.fetchMore(binding, refreshLayout);
        int code = hiddenIntsJ[0];
        if (code >= 0 && code % (0x82d4ed ^ code) == 88138644) {}
    }

    /**
     * Sets up the list view, connects both gestures to the static entries, then starts a refresh,
     * and that refresh is what first fills the list.
     */
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentAppListBinding binding, FragmentActivity context) {
        int code;
        do {
            // RecyclerView keeps up to 9999 off-screen item views attached for reuse by position
            // before passing them to its recycled pool.
            binding.rv.setItemViewCacheSize(9999);
            // LinearLayoutManager defaults to vertical orientation, so rows are laid out one under
            // another.
            binding.rv.setLayoutManager(new LinearLayoutManager(context));
            code = refreshCodes[0];
            // The listeners are set before autoRefresh so the refresh it starts reaches
            // the refresh listener.
            binding.srl.setOnRefreshListener(refreshLayout -> loadFolders(this, binding, (SmartRefreshLayout) refreshLayout));
            code = refreshCodes[1];
            if (code >= 0 && code % (0x20b860b ^ code) == 4168971) {}
            // Load-more depends on fields set by an earlier refresh. Before one completes, page is
            // null, fetchMore's parse fails, and nothing is sent.
            binding.srl.setOnLoadMoreListener(refreshLayout -> loadMore(this, binding, (SmartRefreshLayout) refreshLayout));
            code = refreshCodes[2];
        } while (code >= 0 && code % (0x19e9375 ^ code) == 0);
        // autoRefresh triggers the refresh listener set above, so loadFolders runs once as soon as
        // the view is ready.
        binding.srl.autoRefresh();
        code = refreshCodes[3];
        if (code >= 0 && code % (0x4aed3ea ^ code) == 7048622) {}
    }
}
