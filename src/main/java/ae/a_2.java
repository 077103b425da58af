/*
 * Byte-level helpers over okio buffers. One reads a text line whose line-feed position is already
 * known and drops an optional carriage return before it. The other walks an Options trie across
 * the buffer's segment ring to find which option the buffered bytes start with. The line reader
 * consumes bytes, while the selector only reads them and leaves the caller to skip the match.
 */
package ae;

import okio._JvmPlatformKt;

import java.io.EOFException;

import okio.Buffer;
import okio.Options;
import okio.Segment;

public final class a_2 {
    /**
     * Lowercase hex digits as UTF-8 bytes.
     */
    public static final byte[] a = _JvmPlatformKt.asUtf8ToByteArray("0123456789abcdef");

    /**
     * newline is the index of the line-feed byte. For "ab" then CR LF with newline 3, byte 2 is
     * 13, so "ab" is read and two bytes are skipped. With newline 0, an empty line is read and one
     * byte is skipped.
     */
    public static final String a(Buffer buffer, long newline) throws EOFException {
        String line;
        if (newline <= 0 || buffer.getByte(newline - 1) != ((byte) 13)) {
            line = buffer.readString(newline, kotlin.text.Charsets.UTF_8);
            buffer.skip(1L);
        } else {
            line = buffer.readString(newline - 1, kotlin.text.Charsets.UTF_8);
            buffer.skip(2L);
        }
        return line;
    }

    /**
     * Returns the matched option index, else the longest option that was a prefix of the bytes
     * read, else -1. When the bytes end before the trie does, selectTruncated turns that result
     * into -2.
     */
    public static final int b(Buffer buffer, Options options, boolean selectTruncated) {
        Segment head = buffer.head;
        int noMatch = -1;
        if (head != null) {
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            int[] trie = options.getTrie$okio();
            Segment segment = head;
            // Each node begins with a scan-or-select word, followed by the index of the option
            // ending there, or -1 for none.
            int triePos = 0;
            int prefixIndex = -1;
            navigateTrie:
            while (true) {
                int scanOrSelect = trie[triePos++];
                int possiblePrefixIndex = trie[triePos++];
                if (possiblePrefixIndex != -1) {
                    prefixIndex = possiblePrefixIndex;
                }
                if (segment == null) {
                    break;
                }
                int nextStep;
                int nextPos;
                if (scanOrSelect < 0) {
                    // Scan: a run of bytes must match the trie one by one
                    int scanLimit = scanOrSelect * -1 + triePos;
                    while (true) {
                        nextPos = pos + 1;
                        int byteValue = data[pos] & 0xff;
                        if (byteValue != trie[triePos++]) {
                            return prefixIndex;
                        }
                        boolean scanComplete = triePos == scanLimit;
                        if (nextPos == limit) {
                            segment = segment.next;
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            // The segments form a ring, so coming back to head means the bytes ran
                            // out, and a scan that is not yet complete counts as truncated.
                            if (segment == head) {
                                if (!scanComplete) {
                                    break navigateTrie;
                                }
                                segment = null;
                            }
                        }
                        if (scanComplete) {
                            nextStep = trie[triePos];
                            break;
                        }
                        pos = nextPos;
                    }
                } else {
                    // Select: find the branch for the next byte
                    nextPos = pos + 1;
                    int byteValue = data[pos] & 0xff;
                    // A select node lists scanOrSelect byte values followed by their next steps in
                    // the same order, so a value's step sits scanOrSelect words after it.
                    int selectLimit = triePos + scanOrSelect;
                    while (true) {
                        if (triePos == selectLimit) {
                            return prefixIndex;
                        }
                        if (byteValue == trie[triePos]) {
                            nextStep = trie[triePos + scanOrSelect];
                            if (nextPos == limit) {
                                segment = segment.next;
                                nextPos = segment.pos;
                                data = segment.data;
                                limit = segment.limit;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        triePos++;
                    }
                }
                // Non-negative steps are option indexes; negative ones are the negated offset of
                // the next node.
                if (nextStep >= 0) {
                    return nextStep;
                }
                triePos = -nextStep;
                pos = nextPos;
            }
            if (selectTruncated) {
                return -2;
            }
            return prefixIndex;
        }
        return selectTruncated ? -2 : noMatch;
    }
}
