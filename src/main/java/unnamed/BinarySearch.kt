/*
 * Binary searches over sorted arrays of chars, ints, comparables, strings and untyped objects,
 * plus a lookup of the last key not above a timestamp. Each whole-array wrapper returns -1 for an
 * empty array and otherwise searches 0..size-1. Each range search returns a found index or
 * -(insertionPoint) - 1, so a negative result still tells where the key would go.
 */
package unnamed

fun binarySearchChars(a: CharArray, key: Char): Int {
  return if (a.isEmpty()) -1 else binarySearchCharsRange(a, 0, a.size - 1, key)
}

// Returns the index of key, or a negative value if it is not found.
fun binarySearchCharsRange(a: CharArray, lowIndex: Int, highIndex: Int, key: Char): Int {
  // The range must be sorted ascending and non-empty, because a[low] and a[high] are read before
  // any check. With duplicate keys, any matching index may be returned.
  var low = lowIndex
  var high = highIndex
  var mid: Int
  // A key below the first element or above the last skips the loop. After the final decrement
  // these become -low-1 and -(high+1)-1.
  if (key < a[low]) {
    mid = -low
  } else {
    if (key > a[high]) {
      mid = -(high + 1)
    } else {
      mid = 0
      while (low <= high) {
        // ushr binds looser than +, so this is (low + high) shifted right without sign, which
        // stays correct even if the sum overflows Int.
        mid = low + high ushr 1
        val midVal = a[mid]
        when {
          midVal == key -> return mid
          midVal > key -> high = mid - 1
          else -> {
            low = mid + 1
            // This keeps mid equal to low, so when the loop ends mid is the insertion point. For
            // ['a','c','e'] and key 'd', mid goes 1 then 2, the loop exits with mid 2, and the
            // result is -3.
            mid++
          }
        }
      }
      mid = -mid
    }
  }

  mid--
  return mid
}

fun binarySearchInts(a: IntArray, key: Int): Int {
  return if (a.isEmpty()) -1 else binarySearchIntsRange(a, 0, a.size - 1, key)
}

fun binarySearchIntsRange(a: IntArray, lowIndex: Int, highIndex: Int, key: Int): Int {
  var low = lowIndex
  var high = highIndex
  var mid: Int
  if (key < a[low]) {
    mid = -low
  } else {
    if (key > a[high]) {
      mid = -(high + 1)
    } else {
      mid = 0
      while (low <= high) {
        mid = low + high ushr 1
        val midVal = a[mid]
        when {
          midVal == key -> return mid
          midVal > key -> high = mid - 1
          else -> {
            low = mid + 1
            mid++
          }
        }
      }
      mid = -mid
    }
  }

  mid--
  return mid
}


fun <K : Comparable<K>> binarySearchComparableRange(s: Array<K>, lowIndex: Int, highIndex: Int, key: K): Int {
  var low = lowIndex
  var high = highIndex
  var mid: Int
  if (key < s[low]) {
    mid = -low
  } else {
    if (key > s[high]) {
      mid = -(high + 1)
    } else {
      mid = 0
      while (low <= high) {
        mid = low + high ushr 1
        val midVal = s[mid]
        when {
          midVal == key -> return mid
          midVal > key -> high = mid - 1
          else -> {
            low = mid + 1
            mid++
          }
        }
      }
      mid = -mid
    }
  }

  mid--
  return mid
}

fun <K : Comparable<K>> binarySearchComparable(a: Array<K>, key: K): Int {
  return if (a.isEmpty()) -1 else binarySearchComparableRange(a, 0, a.size - 1, key)
}

fun binarySearchStringsRange(s: Array<String>, lowIndex: Int, highIndex: Int, key: String): Int {
  var low = lowIndex
  var high = highIndex
  var mid: Int
  if (key < s[low]) {
    mid = -low
  } else {
    if (key > s[high]) {
      mid = -(high + 1)
    } else {
      mid = 0
      while (low <= high) {
        mid = low + high ushr 1
        val midVal = s[mid]
        when {
          midVal == key -> return mid
          midVal > key -> high = mid - 1
          else -> {
            low = mid + 1
            mid++
          }
        }
      }
      mid = -mid
    }
  }

  mid--
  return mid
}


fun <K : Comparable<K>> binarySearchObjectsRange(s: Array<Any?>, lowIndex: Int, highIndex: Int, key: K): Int {
  var low = lowIndex
  var high = highIndex
  var mid: Int
  // Each element is cast to K without a check, so every element in the range must be comparable
  // with key.
  if (key < s[low] as K) {
    mid = -low
  } else {
    if (key > s[high] as K) {
      mid = -(high + 1)
    } else {
      mid = 0
      while (low <= high) {
        mid = low + high ushr 1
        val midVal = s[mid] as K
        when {
          midVal == key -> return mid
          midVal > key -> high = mid - 1
          else -> {
            low = mid + 1
            mid++
          }
        }
      }
      mid = -mid
    }
  }

  mid--
  return mid
}


fun <K : Comparable<K>> binarySearchObjects(a: Array<Any?>, key: K): Int {
  return if (a.isEmpty()) -1 else binarySearchObjectsRange(a, 0, a.size - 1, key)
}



/**
 * Assumes keyAt rises with the index. Returns the last index whose key is not greater than
 * timestampUs, or -1 when the collection is empty or every key is greater. For keys 10, 20, 30 and
 * 25, it probes index 1, moves right, probes index 2 and returns 1.
 */
fun <E> IndexedKeys<E>.findIndexForLargestKeyEqualOrSmallerThan(timestampUs: Int): Int {
  val count = getSize()
  if (count < 1) {
    return -1
  }
  var firstIndex = 0
  var lastIndex = count - 1
  var candidateIndex = -1
  while (firstIndex <= lastIndex) {
    val sampleIndex = (firstIndex + lastIndex) ushr 1
    if (keyAt(sampleIndex) <= timestampUs) {
      candidateIndex = sampleIndex
      if (sampleIndex < lastIndex) {
        firstIndex = sampleIndex + 1
      } else {
        return sampleIndex
      }
    } else if (sampleIndex > firstIndex) {
      lastIndex = sampleIndex - 1
    } else {
      return candidateIndex
    }
  }
  return candidateIndex
}
