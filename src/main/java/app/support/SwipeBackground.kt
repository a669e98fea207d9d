package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * What shows behind a label row while it is swiped: end-to-start (the swipe that flags the label
 * for deletion, LabelFlagLambda kind 0) uncovers the error colour with a delete icon at the end;
 * otherwise nothing.
 */
@Composable
fun SwipeDismissBackground(state: SwipeToDismissBoxState) {
    val deleting = state.dismissDirection == SwipeToDismissBoxValue.EndToStart
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(if (deleting) MaterialTheme.colorScheme.errorContainer else Color.Transparent)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.CenterEnd
    ) {
        if (deleting) {
            Icon(painterResource(android.R.drawable.ic_menu_delete), contentDescription = null, tint = MaterialTheme.colorScheme.onErrorContainer)
        }
    }
}
