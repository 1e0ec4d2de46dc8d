/*
 * The location picker's selection: the place picked on the map (MapBodyContent's pick button
 * makes it from the map's centre). The card (LambdaDispatcher kind 0) shows it; the send button
 * (CardContent kind 7) sends it with the description typed under it.
 */
package unnamed;

public final class PlaceState implements MapSelection {
    public final Place place;

    public PlaceState(Place place) {
        this.place = place;
    }
}
