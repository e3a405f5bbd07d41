package screens

import app.transfer.ui.ParametersHolderProvider
import org.koin.core.parameter.ParametersHolder

/**
 * The parameters koinViewModel hands to Koin, as its lowered callers name and type it: the first commit's
 * [ParametersHolderProvider] of that kind (those of the remembered definition, or none).
 */
class KoinParametersLambda(parameters: u0.b1_2, kind: Int) : Function0<ParametersHolder> {
    private val provider = ParametersHolderProvider(parameters, kind)

    override fun invoke(): ParametersHolder = provider.invoke() as ParametersHolder
}
