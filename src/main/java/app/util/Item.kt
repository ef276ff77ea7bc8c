package app.util

/** An entry of AppUtils.items and pendingItems. */
class Item
