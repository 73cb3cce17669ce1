/*
 * Checks the map-points screen in two ways. The first runs end to end: start screen, then the
 * menu's map button, then a poll until the stub server's layer query has filled the list. The
 * second parses a hand-written response with the activity's own Gson and hands it straight to
 * showPoints. Both read the rows the adapter holds, each a display name, labelled attribute lines
 * and the coordinates.
 */
package ru.sytetix.dialog;

import android.content.Intent;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.sytetix.dialog.ui.activity.map.MapPointsActivity;
import ru.sytetix.dialog.ui.activity.map.data.MapPointResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The map of points: the map server's layer query, shown as a list of points. */
public class MapTest extends AppTest {

    @Test
    public void menuMapShowsTheMapServersPoints() throws Exception {
        server();
        device.start(new Intent(RuntimeEnvironment.getApplication(), InitActivity.class));
        device.permissions(true);
        device.tap("btn_map");

        MapPointsActivity map = (MapPointsActivity) device.top();
        // Waits at most 100 rounds of 100 ms, about 10 s, and stops as soon as the adapter holds a
        // row; if nothing arrives, the count check below fails with 0.
        for (int i = 0; i < 100 && map.mPointsAdapter.isEmpty(); i++) {
            device.waitFor(100);
        }
        // The points of stubs/server/map-points.json: name, aliased attributes, place
        assertEquals(3, map.mPointsAdapter.getCount());
        String point = map.mPointsAdapter.getItem(0);
        assertTrue(point, point.startsWith("Городская поликлиника № 1\n"));
        assertTrue(point, point.contains("\nАдрес: Москва, ул. Тверская, 10\n"));
        assertTrue(point, point.endsWith("\nx: 37.6086, y: 55.7648"));
    }

    @Test
    public void responseShapeParsesAndAFeatureWithoutAttributesShowsItsPlace() {
        // get() returns the activity without running onCreate, so the screen makes no request of
        // its own and the adapter has to be set by hand.
        MapPointsActivity map = Robolectric.buildActivity(MapPointsActivity.class).get();
        map.mPointsAdapter = new ArrayAdapter<>(map, android.R.layout.simple_list_item_1);
        // Unquoted keys and single quotes parse because Gson reads a string leniently; the second
        // feature has geometry only, so its attributes stay null.
        MapPointResponse response = map.mGson.fromJson("{displayFieldName: 'entity_name',"
                + " fieldAliases: {OBJECTID: 'Id', entity_name: 'Name', address: 'Address', IPR_contractor: 'Contractor'},"
                + " features: [{attributes: {OBJECTID: 5, entity_name: 'Clinic', address: null, IPR_contractor: 'Office'},"
                + " geometry: {x: 37.5, y: 55.75}}, {geometry: {x: 1, y: 2}}],"
                + " spatialReference: {wkid: 4326, latestWkid: 4326}}", MapPointResponse.class);
        assertNull(response.getFeatures().get(1).getAttributes());

        map.showPoints(response);

        // The display field's value comes first with no label, the attribute whose value is null
        // gives no line, the others appear as "alias: value", and the place comes last.
        assertEquals("Clinic\nContractor: Office\nId: 5\nx: 37.5, y: 55.75", map.mPointsAdapter.getItem(0));
        // With no attributes the row is the place alone, and whole-number coordinates print as
        // doubles, 1 as 1.0.
        assertEquals("x: 1.0, y: 2.0", map.mPointsAdapter.getItem(1));
    }
}
