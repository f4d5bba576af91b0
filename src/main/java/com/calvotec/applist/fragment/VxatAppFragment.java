/*
 * Shows a paged list of entries fetched over HTTP for one search keyword, with pull-to-refresh and
 * load-more on the binding's srl layout. A refresh resets the page to 1, requests a URL built from
 * the keyword and page number, cuts the returned text into entry chunks, turns each chunk into a
 * four-value map in listmap, and sets a new adapter over that list. Load-more advances the page,
 * parses into morelistmap, appends those rows to listmap and tells the existing adapter about the
 * inserted range, so a refresh must have set the adapter first. The listeners set in onInitView
 * drive both paths, and lazyLoad starts the first refresh.
 */
package com.calvotec.applist.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvotec.mzrjk.adapter.VxatAppAdapter;
import com.calvotec.mzrjk.base.BaseFragment;
import com.calvotec.mzrjk.databinding.FragmentVxatAppBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.callbacks.FragmentItemListener;
import http.HttpRequest;
import com.google.gson.JsonParseException;
import adapter.ItemClickListener;
import loadmore.VxatLoadMoreListener;
import util.CardPaddingUtil;
import util.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class VxatAppFragment extends BaseFragment<FragmentVxatAppBinding> {

    /**
     * Goes into every request URL between two fixed pieces, and is also kept in the arguments
     * bundle.
     */
    private String keyword;

    /**
     * The framework makes the fragment again this way when it restores the screen; onCreate takes
     * keyword back from the arguments.
     */
    public VxatAppFragment() {
        this(null);
    }

    public VxatAppFragment(String keyword) {
        this.keyword = keyword;
        // The keyword is copied into the arguments so that a fragment the framework makes again
        // can read it back in onCreate.
        Bundle arguments = new Bundle();
        arguments.putString("keyword", keyword);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For the keyword constructor this reads back the same value. On restore it replaces the
        // null set by the no-argument constructor.
        keyword = requireArguments().getString("keyword");
    }

    /**
     * Rows currently shown, one map of four values each. The refresh adapter is built over this
     * list object, so load-more only appends to it and notifies.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();        //创建列表
    /**
     * Holds only the rows of the latest load-more page, so its size gives the count and start of
     * the inserted range.
     */
    private final ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();    //更多新增的数据 用于尾部加载更多功能

    /**
     * The page most recently requested: a refresh sets it to 1, load-more adds one, and a failed
     * load-more subtracts one.
     */
    private int pageNumber = 1;      //起始页从1开始

    // 下拉刷新列表
    public static void refreshList(VxatAppFragment main, FragmentVxatAppBinding binding, SmartRefreshLayout srl) {
        main.refreshData(binding, srl);
    }

    // 刷新活动
    private void refreshData(FragmentVxatAppBinding binding, RefreshLayout srl) {
        //刷新重置页码参数, 每次刷新都返回第一页
        pageNumber = 1;
        HttpRequest httpRequest = new HttpRequest();
        // The URL is a fixed piece, the keyword, a second fixed piece and the page number, so a
        // refresh always ends with 1. decode turns ranges 0–34 and 34–40 of ENCODED into text with
        // the given keys.
        httpRequest.url = decode(0,34,1330) + keyword + decode(34,40,1527) + pageNumber;
        httpRequest.build().enqueue(new ResultCallback(1){
            // Each character is stored as a short XORed with a key, and each string has its own
            // range and key; decodeRefresh reverses this.
            private final short[] refreshEncoded = {-22016,-21997,-21937,-21940,-21923,-21934,-22014,-20773,-20858,-20843,-20845,-20850,-20860,-20853,-20862,-20793,-20860,-20853,-20858,-20844,-20844,-20774,-20795,-20841,-20856,-20844,-20845,-20795,-20775,-17514,-26960,-26904,-26907,-26886,-26964,-26904,-26899,-26888,-26899,-26975,-26899,-26881,-26891,-26910,-26897,-26959,-26962,-26899,-26884,-26884,-26903,-26910,-26904,-26962,-26958,-19029,-18957,-18946,-18975,-19017,-18956,-18949,-18954,-18972,-18972,-19030,-19019,-18969,-18954,-18960,-18946,-18951,-18954,-18973,-18946,-18952,-18951,-19017,-18969,-18954,-18960,-18946,-18951,-18954,-18973,-18946,-18952,-18951,-19014,-18950,-18974,-18949,-18973,-18946,-19019,-19031,-22065,-22069,-22079,-21569,-21526,-21522,-21532,-21597,-21520,-21519,-21536,-21570,-21599,-17052,-17045,-17049,-17041,-24537,-24518,-24537,-24513,-24522,-24466,-24463,-27128,-27121,-27119,-23371,-23377,-23368,-23365,-23328,-23297,-28413,-28386,-28390,-28398,-22133,-22076,-22073,-22058,-22055,-22121,-22060,-22053,-22058,-22076,-22076,-22134,-22123,-22058,-22078,-22077,-22049,-22056,-22075,-22123,-22135,-20091,-20026,-20019,-20016,-20013,-20072,-20091,-20026,-20019,-20016,-20013,-20072,-22530,-22607,-22606,-22621,-22612,-22558,-22623,-22610,-22621,-22607,-22607,-22529,-22560,-22602,-22613,-22609,-22617,-22560,-22532};
            // 解码刷新回调内嵌的字符串
            private String decodeRefresh(int start, int end, int key){
                // start is inclusive and end exclusive, so decodeRefresh(29,30,key) yields a
                // single character.
                char[] charArray=new char[end-start];
                for(int i=0;i<end-start;i++){
                    charArray[i]=(char)(refreshEncoded[start+i]^key);
                }
                return new String(charArray);
            }
            // These three delimiters are decoded once, when the callback object is built. jsoup2
            // separates entries, and jsoup1 and jsoup3 end the values taken from each entry.
            private final String jsoup1 = decodeRefresh(0,7,-21956);
            private final String jsoup2 = decodeRefresh(7,29,-20761);
            private final String jsoup3 = decodeRefresh(29,30,-17484);
            @Override
            @SuppressLint("SimpleDateFormat")
            public void onSuccess(final Object data) {
                String htmlStr = (String) data;
                VxatAppFragment fragment = VxatAppFragment.this;
                // The refresh indicator is stopped as successful before parsing, so it ends even
                // if parsing later throws.
                binding.srl.finishRefresh(true);
                try {
                    // The rows are cleared before parsing, and the shown list is told. If parsing
                    // throws or finds no entries, the list stays empty.
                    fragment.listmap.clear();
                    if (binding.rv.getAdapter() != null) binding.rv.getAdapter().notifyDataSetChanged();
                    // The page text is first cut between two fixed markers, then cut again from
                    // jsoup2 with an empty end marker. The result is split on jsoup2 into one
                    // chunk per entry.
                    String strObj = CardPaddingUtil.getSubString(CardPaddingUtil.getSubString(htmlStr, decodeRefresh(30,55,-26996), decodeRefresh(55,96,-19049)), jsoup2, "");
                    String[] arrJson = strObj.split(jsoup2);
                    // String.split drops trailing empty strings, so this return happens only when
                    // the text holds nothing but delimiters. An empty text still splits into one
                    // empty chunk and yields one row.
                    if(arrJson.length==0){
                        return;
                    }
                    for (String jsonCorrent : arrJson) {
                        HashMap<String, Object> map = new HashMap<>();
                        // Three of the four values are each taken from a fixed start marker up to
                        // jsoup3.
                        map.put(decodeRefresh(96,99,-22106), CardPaddingUtil.getSubString(jsonCorrent, decodeRefresh(99,109,-21629), jsoup3));
                        map.put(decodeRefresh(109,113,-17142), CardPaddingUtil.getSubString(jsonCorrent, decodeRefresh(113,120,-24493), jsoup3));
                        map.put(decodeRefresh(120,123,-27011), CardPaddingUtil.getSubString(jsonCorrent, decodeRefresh(123,129,-23331), jsoup3));
                        // The fourth value joins two pieces, each read up to jsoup1, with a fixed
                        // string between them.
                        map.put(decodeRefresh(129,133,-28297), CardPaddingUtil.getSubString(jsonCorrent, decodeRefresh(133,154,-22089), jsoup1)+decodeRefresh(154,166,-20061)+CardPaddingUtil.getSubString(jsonCorrent, decodeRefresh(166,185,-22590), jsoup1));
                        fragment.listmap.add(map);
                    }

                    // Animates the change from the cleared list to the list shown by the new
                    // adapter.
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // A new adapter is made on each refresh, but always over the same listmap
                    // object that load-more later grows.
                    VxatAppAdapter adapter = new VxatAppAdapter(fragment.listmap);   //列表数据
                    adapter.setOnItemClickListener(new ItemClickListener(3));
                    binding.rv.setAdapter(adapter);
                } catch (JsonParseException | NullPointerException | StringIndexOutOfBoundsException e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(Exception ex) {binding.srl.finishRefresh(false);}
        });
    }
    // 加载更多列表
    public static void loadMoreList(VxatAppFragment main , FragmentVxatAppBinding binding, RefreshLayout onCallback) {
        main.loadMoreData(binding,onCallback);
    }
    // 加载更多活动
    private void loadMoreData(FragmentVxatAppBinding binding, RefreshLayout onCallback) {
        // The page number is advanced before the request. A failed load-more rolls it back, so
        // the next attempt asks for the same page again.
        this.pageNumber = pageNumber + 1;
        HttpRequest httpRequest = new HttpRequest();
        // Same URL layout as refresh, using ENCODED ranges 40–74 and 74–80. The first load-more
        // after a refresh asks for page 2.
        httpRequest.url = decode(40,74,5032) + keyword + decode(74,80,3522) + pageNumber;
        httpRequest.build().enqueue(new ResultCallback(1){
            // A separate table and keys for this callback, read by decodeLoadMore in the same XOR
            // way.
            private final short[] loadMoreEncoded = {-20285,-20272,-20340,-20337,-20322,-20335,-20287,-19800,-19723,-19738,-19744,-19715,-19721,-19720,-19727,-19788,-19721,-19720,-19723,-19737,-19737,-19799,-19786,-19740,-19717,-19737,-19744,-19786,-19798,-21572,-27940,-28028,-28023,-28010,-27968,-28028,-28031,-28012,-28031,-27955,-28031,-28013,-28007,-28018,-28029,-27939,-27966,-28031,-28016,-28016,-28027,-28018,-28028,-27966,-27938,-24501,-24557,-24546,-24575,-24489,-24556,-24549,-24554,-24572,-24572,-24502,-24491,-24569,-24554,-24560,-24546,-24551,-24554,-24573,-24546,-24552,-24551,-24489,-24569,-24554,-24560,-24546,-24551,-24554,-24573,-24546,-24552,-24551,-24486,-24550,-24574,-24549,-24573,-24546,-24491,-24503,-20161,-20165,-20175,-23747,-23704,-23700,-23706,-23775,-23694,-23693,-23710,-23748,-23773,-21641,-21640,-21644,-21636,-21934,-21937,-21934,-21942,-21949,-21989,-22012,-20604,-20605,-20579,-23997,-23975,-23986,-23987,-24042,-24055,-20906,-20917,-20913,-20921,-22784,-22705,-22708,-22691,-22702,-22756,-22689,-22704,-22691,-22705,-22705,-22783,-22754,-22691,-22711,-22712,-22700,-22701,-22706,-22754,-22782,-18455,-18518,-18527,-18500,-18497,-18444,-27072,-27121,-27124,-27107,-27118,-27044,-27105,-27120,-27107,-27121,-27121,-27071,-27042,-27128,-27115,-27119,-27111,-27042,-27070};
            // 解码加载更多回调内嵌的字符串
            private String decodeLoadMore(int start, int end, int key){
                char[] charArray=new char[end-start];
                for(int i=0;i<end-start;i++){
                    charArray[i]=(char)(loadMoreEncoded[start+i]^key);
                }
                return new String(charArray);
            }
            private final String jsoup1 = decodeLoadMore(0,7,-20225);
            private final String jsoup2 = decodeLoadMore(7,29,-19820);
            private final String jsoup3 = decodeLoadMore(29,30,-21602);
            @Override
            @SuppressLint("SimpleDateFormat")
            public void onSuccess(final Object data) {
                String htmlStr = (String) data;
                VxatAppFragment fragment = VxatAppFragment.this;
                // The load-more indicator ends as successful before parsing, whatever the parse
                // does.
                binding.srl.finishLoadMore(true);
                try {
                    // Cleared so that this page's rows alone are counted for the notify call.
                    fragment.morelistmap.clear();
                    String strObj = CardPaddingUtil.getSubString(CardPaddingUtil.getSubString(htmlStr, decodeLoadMore(30,55,-27936), decodeLoadMore(55,96,-24457)), jsoup2, "");
                    String[] arrJson = strObj.split(jsoup2);
                    if(arrJson.length==0){
                        return;
                    }
                    for (String jsonCorrent : arrJson) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put(decodeLoadMore(96,99,-20138), CardPaddingUtil.getSubString(jsonCorrent, decodeLoadMore(99,109,-23807), jsoup3));
                        map.put(decodeLoadMore(109,113,-21735), CardPaddingUtil.getSubString(jsonCorrent, decodeLoadMore(113,120,-21978), jsoup3));
                        map.put(decodeLoadMore(120,123,-20495), CardPaddingUtil.getSubString(jsonCorrent, decodeLoadMore(123,129,-24021), jsoup3));
                        map.put(decodeLoadMore(129,133,-20958), CardPaddingUtil.getSubString(jsonCorrent, decodeLoadMore(133,154,-22724), jsoup1)+decodeLoadMore(154,160,-18481)+CardPaddingUtil.getSubString(jsonCorrent, decodeLoadMore(160,179,-27012), jsoup1));
                        fragment.morelistmap.add(map);
                    }
                    // Example: with 20 rows shown and 10 new, listmap grows to 30.
                    fragment.listmap.addAll(fragment.morelistmap);
                    // This replaces the 9999 set in onInitView with the current row count, 30 in
                    // the example.
                    binding.rv.setItemViewCacheSize(fragment.listmap.size());
                    RecyclerView.Adapter adapter = binding.rv.getAdapter();   //获取原有的adapter数据
                    // The range starts at 30 − 10 = 20 and covers 10 items. Without an adapter
                    // from a refresh, requireNonNull throws; the catch handles it, and the rows
                    // stay in listmap without being announced.
                    Objects.requireNonNull(adapter).notifyItemRangeInserted(fragment.listmap.size() - fragment.morelistmap.size(),fragment.morelistmap.size());
                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(Exception ex) {
                pageNumber--;
                // Ends the indicator as failed; listmap is not changed.
                binding.srl.finishLoadMore(false);
            }
        });
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentVxatAppBinding binding, FragmentActivity activity) {
        // A large cache size until the first load-more sets it to the real row count.
        binding.rv.setItemViewCacheSize(9999);
        // Both listener objects get this fragment and its binding, so they can reach the refresh
        // and load-more paths.
        binding.srl.setOnRefreshListener(new FragmentItemListener(2, this, binding));
        binding.srl.setOnLoadMoreListener(new VxatLoadMoreListener(this, binding, 1));
    }

    @Override
    public void lazyLoad() {
        // autoRefresh shows the refresh state and fires the refresh listener, so the first data
        // arrives through the refresh path.
        binding.srl.autoRefresh();
    }

    /**
     * Characters XORed with a key per range. The two request URLs use ranges 0–34 and 34–40
     * (refresh) and 40–74 and 74–80 (load-more).
     */
    private static final short[] ENCODED = {1370,1350,1350,1346,1345,1288,1309,1309,1349,1349,1349,1308,1348,1354,1363,1350,1308,1361,1373,1375,1309,1345,1367,1363,1344,1361,1370,1308,1346,1370,1346,1293,1347,1295,1489,1415,1430,1424,1426,1482,5056,5084,5084,5080,5083,5010,4999,4999,5087,5087,5087,4998,5086,5072,5065,5084,4998,5067,5063,5061,4999,5083,5069,5065,5082,5067,5056,4998,5080,5056,5080,5015,5081,5013,3556,3506,3491,3493,3495,3583};
    // 解码内嵌的字符串
    private static String decode(int start, int end, int key){
        // Same scheme as the callbacks' own decoders: index start+i of the table, XORed with key,
        // for end−start characters.
        char[] charArray=new char[end-start];
        for(int i=0;i<end-start;i++){
            charArray[i]=(char)(ENCODED[start+i]^key);
        }
        return new String(charArray);
    }
}
