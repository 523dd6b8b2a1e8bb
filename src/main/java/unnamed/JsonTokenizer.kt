/*
 * Splits JSON text into one-character tokens, quoted strings and bare literals, keeping a single
 * read position. peekToken skips white space and classifies the next character. consume,
 * consumeString and consumeLiteral each peek first and then advance past what they read, and fail
 * reports the position reached.
 */
package unnamed

import kotlinx.serialization.SerializationException

/**
 * The lexer under JsonParser (kotlinx.serialization keeps its own internal). Token codes are the
 * library's: 0 a bare literal, 1 a string, 4 ',', 5 ':', 6 '{', 7 '}', 8 '[', 9 ']', 10 the end.
 */
class JsonTokenizer(private val text: String) {
    private var position = 0

    /** The code of the next token, after any white space; nothing is consumed. */
    fun peekToken(): Byte {
        // Skipped white space stays consumed, so later calls and the offset in fail's message
        // start at the token itself.
        while (position < text.length && text[position].isWhitespace()) position++
        if (position == text.length) return 10
        return when (text[position]) {
            '"' -> 1
            ',' -> 4
            ':' -> 5
            '{' -> 6
            '}' -> 7
            '[' -> 8
            ']' -> 9
            else -> 0
        }
    }

    /** Consumes a one-character token, which must be the next one. */
    fun consume(token: Byte) {
        if (peekToken() != token) fail("Expected token $token")
        position++
    }

    /** Consumes a quoted string and gives its content, escapes resolved. */
    fun consumeString(): String {
        consume(1)
        val content = StringBuilder()
        while (true) {
            // An input that ends before the closing quote fails instead of giving partial content.
            if (position >= text.length) fail("Unterminated string")
            // Escapes other than n, t, r, b, f and u give the escaped character itself, so an
            // escaped quote gives a quote and an escaped backslash gives a backslash; u reads
            // exactly four hex digits.
            when (val c = text[position++]) {
                '"' -> return content.toString()
                '\\' -> content.append(
                    when (val escaped = text.getOrNull(position++) ?: fail("Unterminated escape")) {
                        'n' -> '\n'
                        't' -> '\t'
                        'r' -> '\r'
                        'b' -> '\b'
                        'f' -> '\u000C'
                        'u' -> text.substring(position, position + 4).toInt(16).toChar().also { position += 4 }
                        else -> escaped
                    }
                )
                else -> content.append(c)
            }
        }
    }

    /** Consumes a bare literal (number, true, false, null) up to the next token or white space. */
    fun consumeLiteral(): String {
        peekToken()
        val start = position
        // Stops before white space, a structural character or a quote, so true followed by a comma
        // gives true and leaves the comma next.
        while (position < text.length && !text[position].isWhitespace() && text[position] !in ",:{}[]\"") position++
        return text.substring(start, position)
    }

    fun fail(message: String): Nothing = throw SerializationException("$message at offset $position")
}
