/*
 * Holds one place as public mutable fields: its name, vicinity text, reference id and list index,
 * each stored as the constructor receives it.
 */
package app.nearby;

public final    class PlaceItem {
    public String name;
    public String vicinity;
    public String reference;
    public int index;
    // constructor
    public PlaceItem(int locationIndex,String locationPlaceName,String locationAddress,String locationPlaceId) {
        this.name=locationPlaceName;
        this.vicinity=locationAddress;
        this.reference = locationPlaceId;
        this.index=locationIndex;
    }
}
