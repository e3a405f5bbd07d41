package screens

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The parameters koinViewModel hands to Koin: those of the remembered definition, or none. */
class KoinParametersLambda(val parameters: u0.b1_2, val kind: Int) : Function0<ParametersHolder> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ParametersHolder = (parameters.value as (() -> ParametersHolder)?)?.invoke() ?: parametersOf()
}
