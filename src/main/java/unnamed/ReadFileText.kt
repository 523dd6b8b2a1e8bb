package unnamed

import java.io.File

/** The whole text of a chosen file, read as UTF-8. */
fun readFileText(file: File): String = file.readText()
