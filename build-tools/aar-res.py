#!/usr/bin/env python3
# Copies the resources of the AARs given (after OUT) into OUT/NN/, one folder each in the order given,
# in a form Debian's aapt (aapt 1, with Android 10's framework-res) reads: aapt2's <macro> values put in
# place, folders for API levels above 29 left out, android:lStar (API 31) dropped from the styleables,
# an android attribute given a format in a styleable listed without it, forward @id references made
# @+id, and a percentage dimen written as a fraction item.
import os, re, shutil, sys

out, dirs = sys.argv[1], sys.argv[2:]
shutil.rmtree(out, ignore_errors=True)
macros = {}
for d in dirs:
    for root, _, files in os.walk(d):
        for f in files:
            if f.endswith('.xml'):
                text = open(os.path.join(root, f), encoding='utf-8').read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))


def api(qualifiers):
    m = re.search(r'-v(\d+)', qualifiers)
    return int(m.group(1)) if m else 0


for i, d in enumerate(dirs):
    for sub in os.listdir(d):
        if api(sub) > 29:
            continue
        dst = os.path.join(out, '%02d' % i, sub)
        os.makedirs(dst)
        for f in os.listdir(os.path.join(d, sub)):
            src = os.path.join(d, sub, f)
            if not f.endswith('.xml'):
                shutil.copy(src, dst)
                continue
            t = open(src, encoding='utf-8').read()
            t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
            t = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], t)
            t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
            t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
            if sub.startswith('layout'):
                t = t.replace('"@id/', '"@+id/')
            open(os.path.join(dst, f), 'w', encoding='utf-8').write(t)
