// Stand-in for Compose foundation's internal text-field state that R8 merged in (StateSyncCoroutine kind 1
// only hands it on); no served jar publishes it.
package text

interface TextFieldState
