package ae;

import f3.c_2;

import java.io.EOFException;

import zd.e_2;
import zd.q_2;
import zd.u_2;

public final class a_2 {
    public static final byte[] a = c_2.d("0123456789abcdef");

    public static final String a(e_2 buffer, long newline) throws EOFException {
        String line;
        if (newline <= 0 || buffer.d(newline - 1) != ((byte) 13)) {
            line = buffer.q(newline, hd.a_2.a);
            buffer.skip(1L);
        } else {
            line = buffer.q(newline - 1, hd.a_2.a);
            buffer.skip(2L);
        }
        return line;
    }

    public static final int b(e_2 buffer, q_2 options, boolean selectTruncated) {
        u_2 head = buffer.a;
        int noMatch = -1;
        if (head != null) {
            byte[] data = head.a;
            int pos = head.b;
            int limit = head.c;
            int[] trie = options.b;
            u_2 segment = head;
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
                            segment = segment.f;
                            nextPos = segment.b;
                            data = segment.a;
                            limit = segment.c;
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
                    int selectLimit = triePos + scanOrSelect;
                    while (true) {
                        if (triePos == selectLimit) {
                            return prefixIndex;
                        }
                        if (byteValue == trie[triePos]) {
                            nextStep = trie[triePos + scanOrSelect];
                            if (nextPos == limit) {
                                segment = segment.f;
                                nextPos = segment.b;
                                data = segment.a;
                                limit = segment.c;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        triePos++;
                    }
                }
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
