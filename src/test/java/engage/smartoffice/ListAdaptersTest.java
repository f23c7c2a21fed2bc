/*
 * Checks the app's list adapters on real views inside a Robolectric activity. Each test parses
 * items from lenient JSON with Gson, attaches the adapter to a laid-out RecyclerView or ListView,
 * and reads the bound rows back. Picasso's shared instance is replaced for each test by one that
 * records every requested photo. One test swaps in a loader that holds photos back until released,
 * to check a recycled card against a late load.
 */
package engage.smartoffice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.google.gson.Gson;
import com.squareup.picasso.*;

import engage.smartoffice.data.api.profile.*;
import engage.smartoffice.data.api.users.User;
import engage.smartoffice.data.api.visitors.Visitor;
import engage.smartoffice.listeners.ItemChangedListener;
import engage.smartoffice.model.transactions.Transaction;
import engage.smartoffice.ui.components.lists.*;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.CountDownLatch;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {
    /**
     * A fresh list for each test, since JUnit makes a new test instance per test method.
     */
    private final List<String> photos = new ArrayList<>();
    private Activity activity;
    private Picasso picasso;

    /**
     * Writes Picasso's private static singleton by reflection, so adapters that use the shared
     * instance get the test's one. Passing null clears it.
     */
    private static void setPicasso(Picasso picasso) throws Exception {
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, picasso);
    }

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // a Picasso that records each request
        setPicasso(picasso = new Picasso.Builder(activity)
                .requestTransformer(r -> { photos.add(r.uri.toString()); return r; }).build());
    }

    @After
    public void tearDown() throws Exception {
        setPicasso(null);
        // Clears the singleton first so nothing else reaches this instance, then shuts it down.
        picasso.shutdown();
    }

    private static <T> List<T> parse(Class<T> type, String... json) {
        List<T> items = new ArrayList<>();
        // Gson's fromJson reads leniently, so unquoted names and values such as {name:Chess}
        // parse.
        for (String item : json) items.add(new Gson().fromJson(item, type));
        return items;
    }

    private <V extends ViewGroup> V host(V list) {
        activity.setContentView(list);
        // An exact 1200 by 1200 measure and layout makes the list create and bind the rows that
        // fit at once, with no frame having to pass. Rows beyond that area would not exist for row
        // or names.
        int spec = View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY);
        list.measure(spec, spec);
        list.layout(0, 0, 1200, 1200);
        return list;
    }

    private RecyclerView host(RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        return host(list);
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that was not laid out, so
        // this throws for such a row.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> names(ViewGroup list) {
        List<String> names = new ArrayList<>();
        // Child order matches item order here only because each list starts at its top.
        for (int i = 0; i < list.getChildCount(); i++) names.add(text(list.getChildAt(i), R.id.name_text));
        return names;
    }

    @Test
    public void interestRowsShowNamesAndFollowSetItems() {
        InterestsAdapter adapter = new InterestsAdapter(parse(Interest.class, "{name:Chess}", "{name:Golf}"));
        RecyclerView list = host(adapter);
        assertEquals(Arrays.asList("Chess", "Golf"), names(list));
        adapter.setItems(parse(Interest.class, "{name:Yoga}"));
        // The list is measured and laid out again so the change notified by setItems is applied
        // before reading.
        assertEquals(Arrays.asList("Yoga"), names(host(list)));
    }

    @Test
    public void skillRowsShowNames() {
        assertEquals(Arrays.asList("Java", "Sql"), names(host(new SkillsAdapter(parse(Skill.class, "{name:Java}", "{name:Sql}")))));
    }

    @Test
    public void transactionRowsShowDateTimeAndIndicatorsPerStatus() {
        int[] status = {0, 1, 2, 7};
        List<Transaction> items = new ArrayList<>();
        // Each status gets its own row with the same date and time, so row i belongs to status[i].
        for (int s : status) items.addAll(parse(Transaction.class, "{date:'2024-03-05',time:'14:30:15',status:" + s + "}"));
        RecyclerView list = host(new TransactionsAdapter(items));
        // The date is reformatted as day, short month and year, and the time loses its seconds.
        assertEquals("05 Mar 2024", text(row(list, 0), R.id.date_text));
        assertEquals("14:30", text(row(list, 0), R.id.time_text));
        // primary, secondary indicator per status
        int[][] shown = {{View.INVISIBLE, View.VISIBLE}, {View.VISIBLE, View.INVISIBLE},
                {View.INVISIBLE, View.INVISIBLE}, {View.VISIBLE, View.VISIBLE}};
        for (int i = 0; i < status.length; i++) {
            // Visibilities are compared as exact values, so INVISIBLE and GONE count as different.
            assertEquals(shown[i][0], row(list, i).findViewById(R.id.primary_indicator).getVisibility());
            assertEquals(shown[i][1], row(list, i).findViewById(R.id.secondary_indicator).getVisibility());
        }
    }

    @Test
    public void userListRowsShowNameAndAskPicassoForPhoto() {
        ListView list = new ListView(activity);
        list.setAdapter(new UsersArrayAdapter(activity, parse(User.class, "{name:Ann,image_url:'http://x/a'}", "{name:Bob,image_url:'http://x/b'}")));
        assertEquals(Arrays.asList("Ann", "Bob"), names(host(list)));
        // Both rows asked for their photo, in row order.
        assertEquals(Arrays.asList("http://x/a", "http://x/b"), photos);
    }

    @Test
    public void userListRefillsTheBoundRowItIsGiven() {
        ListView list = host(new ListView(activity));
        UsersArrayAdapter adapter = new UsersArrayAdapter(activity, parse(User.class, "{name:Ann}", "{name:Bob}"));
        View first = adapter.getView(0, null, list);
        // A row passed back as convertView must come back as the same view rebound to the new
        // item, not a new inflation.
        assertSame(first, adapter.getView(1, first, list));
        assertEquals("Bob", text(first, R.id.name_text));
    }

    @Test
    public void userSearchRowsShowUserAndReportActionTapWithPosition() {
        List<Integer> tapped = new ArrayList<>();
        RecyclerView list = host(new UsersSearchAdapter(activity, parse(User.class, "{name:Ann}", "{name:Bob}"),
                new ItemChangedListener() {
                    @Override
                    public void onItemChanged(View view, int position) {
                        tapped.add(position);
                    }
                }));
        assertEquals(Arrays.asList("Ann", "Bob"), names(list));
        // A click on a row's action view reports that row's adapter position through
        // onItemChanged.
        row(list, 1).findViewById(R.id.action_view).performClick();
        assertEquals(Arrays.asList(1), tapped);
    }

    @Test
    public void visitorCardsShowVisitDetailsOrPlaceholders() {
        RecyclerView list = host(new VisitorsAdapter(activity, parse(Visitor.class,
                "{visit_date:'2024-03-05 09:00:00',visitor_name:Ann,company:Acme,purpose:Audit,"
                        + "check_in_time:'2024-03-05 14:05:00',check_out_time:'2024-03-05 09:30:00',photo_url:'http://x/v'}",
                "{visit_date:'2024-11-23 09:00:00',photo_url:''}")));
        View card = row(list, 0);
        assertEquals("Mar 05", text(card, R.id.date_text));
        assertEquals("Ann", text(card, R.id.visitor_name_text));
        assertEquals("Acme", text(card, R.id.company_text));
        assertEquals("Purpose - Audit", text(card, R.id.purpose_text));
        // Check-in is shown in twelve-hour form with AM or PM and no label; check-out carries its
        // label.
        assertEquals("02:05 PM", text(card, R.id.check_in_text));
        assertEquals("Check Out - 09:30 AM", text(card, R.id.check_out_text));
        // Only the first card asked Picasso for a photo, so an empty URL makes no request.
        assertEquals(Arrays.asList("http://x/v"), photos);
        card = row(list, 1);
        assertEquals("Nov 23", text(card, R.id.date_text));
        // Missing check-in and check-out times show as 00:00.
        assertEquals("00:00", text(card, R.id.check_in_text));
        assertEquals("Check Out - 00:00", text(card, R.id.check_out_text));
        ImageView photo = card.findViewById(R.id.photo_image);
        // The placeholder is the launcher icon, checked through the resource id the drawable was
        // created from.
        assertEquals(R.mipmap.ic_launcher_round, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void recycledCardWithoutPhotoKeepsItsPlaceholderWhenTheEarlierPhotoArrives() throws Exception {
        CountDownLatch arrive = new CountDownLatch(1);
        // Drops the recording instance from setUp so this blocking one becomes the singleton; the
        // @After method clears it again.
        tearDown();
        // a Picasso whose photos arrive once the test lets them
        setPicasso(picasso = new Picasso.Builder(activity).addRequestHandler(new RequestHandler() {
            @Override
            public boolean canHandleRequest(Request data) {
                // Claims every request so no other request handler is tried.
                return true;
            }

            @Override
            public Result load(Request request, int networkPolicy) throws java.io.IOException {
                try {
                    // Holds each load on Picasso's worker thread until the test counts the latch
                    // down.
                    arrive.await();
                } catch (InterruptedException e) {
                    // load may only throw IOException, so an interrupt is wrapped in one.
                    throw new java.io.IOException(e);
                }
                return new Result(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), Picasso.LoadedFrom.NETWORK);
            }
        }).build());
        VisitorsAdapter adapter = new VisitorsAdapter(activity, parse(Visitor.class,
                "{visit_date:'2024-03-05 09:00:00',photo_url:'http://x/v'}", "{visit_date:'2024-03-06 09:00:00'}"));
        RecyclerView.ViewHolder card = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        // Binding one holder to the visitor with a photo and then to the one without leaves the
        // first load pending for a view that now shows another item.
        adapter.onBindViewHolder(card, 0);
        adapter.onBindViewHolder(card, 1);
        // Released only after the rebind, so the earlier photo arrives late.
        arrive.countDown();
        // Fifty short real sleeps let the worker thread finish. Idling the main looper each time
        // delivers any result Picasso posts to it.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        ImageView photo = card.itemView.findViewById(R.id.photo_image);
        // The late photo must not replace the placeholder of the card that was rebound.
        assertEquals(R.mipmap.ic_launcher_round, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }
}
