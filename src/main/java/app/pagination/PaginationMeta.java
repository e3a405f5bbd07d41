/*
 * Immutable serializable page description with value equality over all six fields. Its bitmask
 * constructor rejects input that lacks any of the four numeric fields and defaults the two flags.
 */
package app.pagination;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final /* data */ class PaginationMeta {
	public static final PaginationMetaCompanion Companion = new PaginationMetaCompanion();
	public final int total;
	public final int page;
	public final int limit;
	public final int totalPages;
	public final boolean hasNext;
	public final boolean hasPrev;

	// seenMask: the first four fields are required, hasNext and hasPrev default to false
	public PaginationMeta(int seenMask, int total2, int page2, int limit2, int totalPages2, boolean hasNext2, boolean hasPrev2) {
		// Bits 0 to 3 stand for total, page, limit and totalPages. For example, seenMask 7 gives 7
		// & 15 = 7, not 15, so the missing-field exception is raised for totalPages.
		if (15 != (seenMask & 15)) {
			PluginExceptionsKt.throwMissingFieldException(seenMask, 15, PaginationMetaSerializer.INSTANCE.getDescriptor());
		}
		this.total = total2;
		this.page = page2;
		this.limit = limit2;
		this.totalPages = totalPages2;
		// Bit 4 (value 16) marks hasNext as present. For example, seenMask 31 keeps hasNext2 but
		// sets hasPrev to false, because bit 5 (value 32) is clear.
		if ((seenMask & 16) == 0) {
			this.hasNext = false;
		} else {
			this.hasNext = hasNext2;
		}
		if ((seenMask & 32) == 0) {
			this.hasPrev = false;
		} else {
			this.hasPrev = hasPrev2;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		// The identity check returns early. Otherwise any object that is not a PaginationMeta,
		// null included, is unequal.
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PaginationMeta)) {
			return false;
		}
		PaginationMeta paginationMeta = (PaginationMeta) obj;
		return this.total == paginationMeta.total && this.page == paginationMeta.page && this.limit == paginationMeta.limit && this.totalPages == paginationMeta.totalPages && this.hasNext == paginationMeta.hasNext && this.hasPrev == paginationMeta.hasPrev;
	}

	@Override
	public final int hashCode() {
		// Combines the six fields that equals compares with the usual 31 multiplier, so equal
		// objects get equal hashes. Int overflow simply wraps around.
		int total2 = ((((((((Integer.hashCode(this.total) * 31) + Integer.hashCode(this.page)) * 31) + Integer.hashCode(this.limit)) * 31) + Integer.hashCode(this.totalPages)) * 31) + Boolean.hashCode(this.hasNext)) * 31;
		return total2 + Boolean.hashCode(this.hasPrev);
	}

	@Override
	public final String toString() {
		int i2 = this.total;
		int i3 = this.page;
		int i4 = this.limit;
		int i5 = this.totalPages;
		boolean z = this.hasNext;
		boolean z2 = this.hasPrev;
		// Produces text such as PaginationMeta(total=42, page=1, limit=20, totalPages=3,
		// hasNext=true, hasPrev=false).
		StringBuilder sb = new StringBuilder("PaginationMeta(total=");
		sb.append(i2);
		sb.append(", page=");
		sb.append(i3);
		sb.append(", limit=");
		sb.append(i4);
		sb.append(", totalPages=");
		sb.append(i5);
		sb.append(", hasNext=");
		sb.append(z);
		sb.append(", hasPrev=");
		String str = ")";
		sb.append(z2);
		sb.append(str);
		return sb.toString();
	}
}
