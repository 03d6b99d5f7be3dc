/*
 * Exercises the home catalogue tab and the lists it leads to, against the server's seed data. home
 * launches, agrees to the statement and waits for the category 手办. await turns a failed wait into
 * an AssertionError that lists the visible texts and the top screen. catchDoll, page and names
 * reach from HomeActivity's fragments to one category page and its adapter's doll names, while
 * clickable and near find a view to click inside a block. Tests that need a user call signIn
 * before home, since the stored account must exist when the app launches.
 */
package com.talrera.module.main;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jialeduo.rfkj.R;
import com.talrera.AppHost;
import com.talrera.bean.MainDolls;
import com.talrera.module.notice.MsgCenterActivity;
import com.talrera.module.wawaList.SpecialTopicActivity;
import com.talrera.module.wawaList.WaWaListActivity;
import com.talrera.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** J3 the home catalogue and J4 its themed lists, from the start, on the stand-in's seed. */
@RunWith(RobolectricTestRunner.class)
public class HomeCatalogueTest {
    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        // isRefresh is a static field, so it outlives each test's AppHost; it is set to false
        // before every launch.
        CatchDollFragment.isRefresh = false;
    }

    @After
    public void stop() {
        host.stop();
    }

    /** Signed in on an earlier run: the server's answer to a phone login, kept as the app keeps it. */
    private void signIn() throws Exception {
        host.signedIn("13800000001");
    }

    private void home() throws Exception {
        host.launch();
        host.tap("同意");
        await(() -> host.resumed() instanceof HomeActivity && host.texts().contains("手办"), 20);
    }

    private void await(BooleanSupplier condition, int seconds) throws Exception {
        // The error message carries host.texts() and topName, so a failed wait shows what was on
        // screen at the time.
        if (!host.until(condition, seconds)) throw new AssertionError("not so: " + host.texts() + " on " + host.topName);
    }

    private CatchDollFragment catchDoll() {
        // Works only while HomeActivity is resumed: otherwise the cast throws, and get() throws
        // when no CatchDollFragment is present.
        return (CatchDollFragment) ((HomeActivity) host.resumed()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CatchDollFragment).findFirst().get();
    }

    /** The category page at that index. */
    private MainOtherFragment page(int index) {
        // Pages are chosen by the index in their info, not by their place in the child fragment
        // list.
        return (MainOtherFragment) catchDoll().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainOtherFragment && ((MainOtherFragment) f).getInfo().getIndex() == index).findFirst().get();
    }

    /** The doll names a category page lists. */
    private List<String> names(int index) {
        List<?> data = ((BaseQuickAdapter<?, ?>) page(index).mRecyclerView.getAdapter()).getData();
        // Items without a name are dropped, so only named dolls are counted or compared.
        return data.stream().map(d -> ((MainDolls) d).getDollName()).filter(n -> n != null).collect(Collectors.toList());
    }

    /** The first view with a click listener in the tree. */
    private static View clickable(View v) {
        // The search is depth first and checks a parent before its children, so the outermost view
        // with a listener wins; it returns null when no view in the tree has one.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((android.view.ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        return null;
    }

    /** The view with that id in the block that shows the text, once it shows. */
    private View near(String text, int id) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        await(() -> host.texts().contains(text), 10);
        host.top().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    private void back() throws Exception {
        // The resumed screen is finished directly rather than by pressing back; the wait then
        // confirms that HomeActivity is resumed again.
        host.resumed().finish();
        await(() -> host.resumed() instanceof HomeActivity, 5);
    }

    @Test
    public void eachCategoryListsItsDollsAndPagesToTheEnd() throws Exception {
        home();
        await(() -> { // scrolled to the end, as a user does, until every page is in
            page(0).mRecyclerView.scrollToPosition(page(0).mRecyclerView.getAdapter().getItemCount() - 1);
            // The wait ends once names(0) counts every doll in host.server.dolls. page(0) is
            // looked up afresh on each poll while the list grows.
            return names(0).size() == host.server.dolls.size();
        }, 10);
        await(() -> host.texts().contains("没有更多数据了"), 5);
        host.tap("手办");
        ViewPager pager = catchDoll().dollPager;
        // Tapping 手办 must select pager item 2, whose list must be exactly these four dolls in this
        // order.
        await(() -> pager.getCurrentItem() == 2, 5);
        assertEquals(List.of("小恐龙", "机器猫", "奥特曼", "皮卡丘"), names(2));
    }

    @Test
    public void searchListsTheMatchesRefusesNoKeywordAndOpensTheMachines() throws Exception {
        home();
        host.resumed().findViewById(R.id.ss).performClick();
        await(() -> host.resumed() instanceof SearchActivity, 5);
        host.tap("搜索");
        // An empty keyword must be refused with a toast, whose text is then read from its tv_toast
        // view.
        await(() -> ShadowToast.getLatestToast() != null, 2);
        assertEquals("请输入娃娃名称", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        ((EditText) host.resumed().findViewById(R.id.et_search)).setText("熊");
        host.tap("搜索");
        // The 熊 search must list both matching dolls and leave out 兔子.
        await(() -> host.texts().containsAll(List.of("小熊", "熊猫")) && !host.texts().contains("兔子"), 10);
        host.tap("小熊");
        await(() -> host.resumed() instanceof WaWaListActivity && host.texts().contains("vbm1"), 10);
    }

    @Test
    public void theBannersAndIconsOpenTheirLinks() throws Exception {
        signIn();
        home();
        await(() -> clickable(host.resumed().findViewById(R.id.d0)) != null, 10); // the banner's pages are in
        clickable(host.resumed().findViewById(R.id.d0)).performClick();
        await(() -> host.resumed() instanceof WaWaListActivity && host.texts().contains("vbm1"), 10);
        back();
        host.tap("帮助");
        await(() -> host.resumed() instanceof WebViewActivity, 5);
        back();
        await(() -> page(0).mRecyclerView.findViewById(R.id.cu) != null, 10);
        // The first view with a click listener inside page 0's cu view is clicked, and it must
        // open the list showing vbm6.
        clickable(page(0).mRecyclerView.findViewById(R.id.cu)).performClick();
        await(() -> host.resumed() instanceof WaWaListActivity && host.texts().contains("vbm6"), 10);
    }

    @Test
    public void theThemeAndExchangeBlocksOpenTheirLists() throws Exception {
        home();
        near("潮玩主题", R.id.ry).performClick();
        await(() -> host.resumed() instanceof SpecialTopicActivity && host.texts().containsAll(List.of("小熊", "20币/次", "2台")), 10);
        back();
        near("积分兑换", R.id.ry).performClick();
        await(() -> host.resumed() instanceof SpecialExchangeActivity && host.texts().containsAll(List.of("小狐狸", "200")), 10);
    }

    @Test
    public void theNewAndComingListsOpenAndASignedInUserLikesAComingDoll() throws Exception {
        signIn();
        home();
        await(() -> host.texts().contains("本周上新"), 10); // the blocks may come after the categories
        near("本周上新", R.id.ry).performClick();
        await(() -> host.resumed() instanceof SpecialNewWeekActivity && host.texts().contains("皮卡丘"), 10);
        // The new-week list must hold one item for each seeded doll whose stock is above 0.
        assertEquals(host.server.dolls.values().stream().filter(d -> d.stock > 0).count(), (long) ((RecyclerView) host.resumed().findViewById(R.id.rv_list)).getAdapter().getItemCount());
        back();
        near("即将上架", R.id.ry).performClick();
        await(() -> host.resumed() instanceof SpecialComingSoonActivity && host.texts().contains("0人喜欢"), 10);
        host.tap("机器猫");
        await(() -> host.texts().contains("机器猫") && "ComingSoonDescDialog".equals(host.topName), 5);
        host.tap("0人喜欢");
        await(() -> host.texts().contains("1人喜欢"), 10);
        // The like is recorded by the server under doll 104, with 10001, the signed-in user, as
        // its only liker.
        assertEquals(List.of("10001"), host.server.likes.get("104"));
    }

    @Test
    public void theTickerShowsACatchAndTheMessagesOpen() throws Exception {
        // Seeds game F1 in room r1 by user 10002, and a caught doll 101 tied to that flow, before
        // signIn and launch, so the ticker has a catch to show when the home tab loads.
        StubServer.Game g = new StubServer.Game();
        g.flow = "F1";
        g.roomId = "r1";
        g.userId = "10002";
        host.server.games.put(g.flow, g);
        StubServer.Caught c = new StubServer.Caught();
        c.userId = "10002";
        c.dollId = "101";
        c.flow = g.flow;
        host.server.caught.add(c);
        signIn();
        home();
        await(() -> host.texts().contains("阿呆 抓中 小熊"), 10);
        host.resumed().findViewById(R.id.gk).performClick();
        await(() -> host.resumed() instanceof MsgCenterActivity, 5);
    }
}
