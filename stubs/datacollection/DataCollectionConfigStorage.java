// Stand-in for Firebase's DataCollectionConfigStorage (com.google.firebase.internal, not served): whether data collection is on by default (it is, unless the app turns it off).
package datacollection;

public final class DataCollectionConfigStorage {
    public boolean dataCollectionDefaultEnabled = true;
}
