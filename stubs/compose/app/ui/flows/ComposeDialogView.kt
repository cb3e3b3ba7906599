// Compose's ComposeView under the name app/ui/flows ScaleFlowEmitter.2.kt gives the view of its
// Instapaper login dialog.
package app.ui.flows

typealias ComposeDialogView = G0.q0_2
