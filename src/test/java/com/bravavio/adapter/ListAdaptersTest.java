/*
 * Robolectric tests of three list adapters. show builds and binds every position as a RecyclerView
 * would. Actions writes each tap into calls, so each test's final assertion checks which action
 * every tap reached, in order, with its position.
 */
package com.bravavio.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.bravavio.model.DeliveryUser;
import com.bravavio.model.FoodpackagesItem;
import com.bravavio.model.SortBuilding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Address and dish rows send each control to its own action; the building list indexes by letter. */
@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {
    private Activity activity;
    /**
     * This list is empty at the start of each test, because JUnit makes a new test instance for
     * every test method.
     */
    final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // setup takes the activity through create, start and resume, so rows can be inflated with
        // a live context.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Creates and binds the holder of each position, as a RecyclerView would. */
    List<RecyclerView.ViewHolder> show(RecyclerView.Adapter adapter) {
        FrameLayout parent = new FrameLayout(activity);
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position's own view type is used, so the header and the address rows get their
            // own holder classes.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder);
        }
        return rows;
    }

    /** Records which action a tap reached, with its position. */
    class Actions implements OrderItemActionListener, FoodTypeActionListener {
        /**
         * One object serves both listener interfaces, which share these four method names. Each
         * method records its name plus the position.
         */
        public void onAddClick(int p) { calls.add("add" + p); }
        public void onMinusClick(int p) { calls.add("minus" + p); }
        public void onEditClick(int p) { calls.add("edit" + p); }
        public void onDeleteClick(int p) { calls.add("delete" + p); }
    }

    static DeliveryUser user(String city, String content) {
        DeliveryUser user = new DeliveryUser();
        user.setCityName(city);
        user.setBusinessName("Area");
        user.setBuildName("Tower");
        user.setContent(content);
        return user;
    }

    @Test
    public void addressRowTapSelectsEditEditsDeleteAsksAndHeaderAdds() {
        AddressManagerAdapter adapter = new AddressManagerAdapter();
        adapter.setDeliveryUsers(Arrays.asList(user("City", "Room 1"), user("Town", "Room 2")));
        adapter.setMode(123);
        adapter.setAddressActionListener(new Actions());
        List<RecyclerView.ViewHolder> list = show(adapter);
        // Two addresses plus one header give 3 items, so address rows sit at positions 1 and 2.
        assertEquals(3, adapter.getItemCount());
        AddressManagerAdapter.ViewHolderHeader header = (AddressManagerAdapter.ViewHolderHeader) list.get(0);
        assertEquals("请选择送餐地址", header.addressAddTips.getText().toString());
        AddressManagerAdapter.ViewHolderItem second = (AddressManagerAdapter.ViewHolderItem) list.get(2);
        // The row joins city, area, building and detail with no separator.
        assertEquals("TownAreaTowerRoom 2", second.content.getText().toString());
        assertEquals(View.VISIBLE, second.modifyDetailAddress.getVisibility());

        second.itemLinear.performClick();
        second.modifyDetailAddress.performClick();
        second.deleteAddress.performClick();
        header.addressAdd.performClick();
        // The expected trace: tapping the row body reaches onMinusClick(2), the modify control
        // onAddClick(2), the delete control onEditClick(2), and the header's add control
        // onDeleteClick(0). Positions count the header.
        assertEquals(Arrays.asList("minus2", "add2", "edit2", "delete0"), calls);
    }

    static FoodpackagesItem dish(String title, int revise) {
        FoodpackagesItem item = new FoodpackagesItem();
        item.setTitle(title);
        item.setRevise(revise);
        // Each dish starts with count 2, stock 8 and price "12", which the row shows as "2", the
        // stock text and "12/".
        item.setCurCount(2);
        item.setCurStock(8);
        item.setPrice("12");
        return item;
    }

    @Test
    public void dishRowPlusBuysMinusReturnsAuntOpensCookAndFixedDishHasNoButtons() {
        FoodTypeListAdapter adapter = new FoodTypeListAdapter(activity);
        adapter.setItems(Arrays.asList(dish("Rice", 1), dish("Soup", 0)));
        adapter.setListener(new Actions());
        List<RecyclerView.ViewHolder> list = show(adapter);
        FoodTypeListAdapter.ViewHolder rice = (FoodTypeListAdapter.ViewHolder) list.get(0);
        FoodTypeListAdapter.ViewHolder soup = (FoodTypeListAdapter.ViewHolder) list.get(1);
        assertEquals("2", rice.totalCount.getText().toString());
        assertEquals("剩余8份", rice.stock.getText().toString());
        assertEquals("12/", rice.priceTv.getText().toString());

        rice.addBtn.performClick();
        rice.subBtn.performClick();
        rice.auntAvatar.performClick();
        rice.frameLayout.performClick();
        rice.itemView.performClick();
        soup.addBtn.performClick();
        soup.subBtn.performClick();
        // The expected trace for Rice: plus reaches minus0, minus reaches edit0, the avatar and
        // the frame both reach delete0, and the row body reaches add0. The two Soup taps (revise
        // 0) record nothing.
        assertEquals(Arrays.asList("minus0", "edit0", "delete0", "delete0", "add0"), calls);
        // The fixed dish shows its bugongying view.
        assertEquals(View.VISIBLE, soup.bugongying.getVisibility());
    }

    static SortBuilding building(String letters, String name) {
        SortBuilding building = new SortBuilding();
        building.setBuildingLetters(letters);
        building.setBuildingName(name);
        building.setBusinessName("Area");
        return building;
    }

    @Test
    public void buildingListIndexesByFirstLetterAndHeadsEachGroupOnce() {
        SortBuildingAdapter adapter = new SortBuildingAdapter(activity, Arrays.asList(
                building("A", "Apple Court"), building("B", "Bay Tower"), building("B", "Blue House"), building("D", "Dock")));
        // A section maps to the first row with that letter: B first appears at 1 and D at 3.
        // Absent C gives −1, and row 2's section is its letter, B.
        assertEquals(1, adapter.getPositionForSection('B'));
        assertEquals(3, adapter.getPositionForSection('D'));
        assertEquals(-1, adapter.getPositionForSection('C'));
        assertEquals('B', adapter.getSectionForPosition(2));

        FrameLayout parent = new FrameLayout(activity);
        // With a null convertView, each call inflates a new row and stores its holder as the
        // view's tag.
        View bay = adapter.getView(1, null, parent);
        View dock = adapter.getView(3, null, parent);
        assertEquals(View.VISIBLE, ((SortBuildingViewHolder) bay.getTag()).letterView.getVisibility());
        assertEquals("B", ((SortBuildingViewHolder) bay.getTag()).letterView.getText().toString());
        assertEquals("Dock", ((SortBuildingViewHolder) dock.getTag()).nameView.getText().toString());
        // Row 2 shares letter B with row 1, so its letter heading is hidden: each group is headed
        // once.
        assertEquals(View.GONE, ((SortBuildingViewHolder) adapter.getView(2, null, parent).getTag()).letterView.getVisibility());
    }
}
