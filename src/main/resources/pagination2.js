<script type="text/javascript">
seajs.use('jquery', function ($) {
	$(function () {
		// A click on a pager link sets the page fields of the form and submits it.
		$('div.%s').on('click', 'a', function (e) {
			var form = $('#%s'), keep = [];
			function put(value, name) {
				var field = form.find('[name="' + name + '"]');
				if (!field.length)
					field = $('<input type="hidden"/>').attr('name', name).appendTo(form);
				field.val(value);
				keep.push(name);
			}
			e.preventDefault();
			put($(this).attr('title'), '%scurrentPage');
			put('%d', '%spageSize');
			// Where includes is set, only the fields it names and the page fields are sent.
			var fields = $('#%s').find(':input[name]'), includes = '%s'.replace(/\s+/g, '');
			if (includes)
				fields.each(function () {
					if (keep.concat(includes.split(',')).indexOf(this.name) < 0)
						this.disabled = true;
				});
			form.submit();
		});
	});
});
</script>
