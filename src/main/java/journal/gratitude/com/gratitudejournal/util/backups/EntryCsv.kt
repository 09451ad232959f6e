/*
 * Reads and writes journal entries as two-column CSV with a date,entry header. Writing quotes
 * every entry and doubles its inner quotes. Reading parses records with the state machine in
 * parseRecords and drops blank lines and a leading header. Each remaining record becomes an Entry,
 * and CsvParseException is thrown for a wrong field count, a bad date or bad quoting.
 */
package journal.gratitude.com.gratitudejournal.util.backups

import journal.gratitude.com.gratitudejournal.model.Entry
import java.io.Reader
import java.io.Writer
import java.time.LocalDate
import java.time.format.DateTimeParseException

class CsvParseException(message: String) : Exception(message)

private val HEADER = listOf("date", "entry")

fun writeEntriesCsv(entries: List<Entry>, writer: Writer) {
    writer.write(HEADER.joinToString(",") + "\r\n")
    /**
     * Dates are written as LocalDate's ISO text, which has no commas or quotes, so only the
     * content needs quoting.
     */
    entries.forEach { writer.write("${it.entryDate},\"${it.entryContent.replace("\"", "\"\"")}\"\r\n") }
    writer.flush()
}

fun readEntriesCsv(reader: Reader): List<Entry> {
    val records = parseRecords(reader.readText()).filter { it != listOf("") }
    return records.dropWhile { it == HEADER }.map { record ->
        if (record.size != 2) throw CsvParseException("Expected 2 fields, found ${record.size}")
        val date = try {
            LocalDate.parse(record[0].trim())
        } catch (e: DateTimeParseException) {
            throw CsvParseException("Not a date: ${record[0]}")
        }
        Entry(date, record[1])
    }
}

private fun parseRecords(text: String): List<List<String>> {
    val records = mutableListOf<List<String>>()
    var fields = mutableListOf<String>()
    val field = StringBuilder()
    var quoted = false
    var wasQuoted = false
    var i = 0
    while (i < text.length) {
        val c = text[i]
        when {
            // Inside quotes, a doubled quote is one literal quote, and i++ skips its second half:
            // "a""b" yields a"b.
            quoted && c == '"' && text.getOrNull(i + 1) == '"' -> { field.append('"'); i++ }
            quoted && c == '"' -> quoted = false
            quoted -> field.append(c)
            // A quote opens a quoted field only at the start of a field. After the closing quote,
            // wasQuoted rejects anything but a comma or a line end.
            c == '"' && field.isEmpty() && !wasQuoted -> { quoted = true; wasQuoted = true }
            c == ',' -> { fields += field.toString(); field.clear(); wasQuoted = false }
            c == '\r' || c == '\n' -> {
                if (c == '\r' && text.getOrNull(i + 1) == '\n') i++
                fields += field.toString(); field.clear(); wasQuoted = false
                records += fields
                fields = mutableListOf()
            }
            c == '"' || wasQuoted -> throw CsvParseException("Unexpected character at $i")
            else -> field.append(c)
        }
        i++
    }
    if (quoted) throw CsvParseException("Unterminated quote")
    // Text with no trailing newline still gives its last record, including a last field that was
    // an empty quoted value.
    if (field.isNotEmpty() || fields.isNotEmpty() || wasQuoted) records += fields + field.toString()
    return records
}
