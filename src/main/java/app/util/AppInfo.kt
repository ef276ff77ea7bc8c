package app.util

/** One listed app: its name, shown, and its store link. */
class AppInfo(val name: String, val link: String)
