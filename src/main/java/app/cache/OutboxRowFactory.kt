/*
 * Builds a SyncOutbox row from thirteen column values given in table order, for use as a row
 * mapper. Both kind branches build the same object, so the kind does not change the result. The
 * nullable positions, last_retry_at and error_message, pass null straight through.
 */
package app.cache

import kotlin.jvm.functions.Function13

public class OutboxRowFactory(public val kind: Int) :
  Function13<String, String, String, String, String, Long, Long, Long?, String, String?, Long, String, Long, SyncOutbox> {
  public override fun invoke(
    p1: String,
    p2: String,
    p3: String,
    p4: String,
    p5: String,
    p6: Long,
    p7: Long,
    p8: Long?,
    p9: String,
    p10: String?,
    p11: Long,
    p12: String,
    p13: Long,
  ): SyncOutbox {
    when (this.kind) {
      0 -> return SyncOutbox(id = p1,
          entity_type = p2,
          entity_id = p3,
          operation = p4,
          payload = p5,
          created_at = p6,
          retry_count = p7,
          last_retry_at = p8,
          status = p9,
          error_message = p10,
          priority = p11,
          device_id = p12,
          version = p13,)
      else -> return SyncOutbox(id = p1,
          entity_type = p2,
          entity_id = p3,
          operation = p4,
          payload = p5,
          created_at = p6,
          retry_count = p7,
          last_retry_at = p8,
          status = p9,
          error_message = p10,
          priority = p11,
          device_id = p12,
          version = p13,)
    }
  }
}
