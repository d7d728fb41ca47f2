// Stand-in for the venue-map SDK (not served by the registry): the body of an analytics post: its records.
package com.torreria.net2;

class AnalyticsPOSTData<T> {
    final T[] data;

    AnalyticsPOSTData(T[] data) {
        this.data = data;
    }
}
